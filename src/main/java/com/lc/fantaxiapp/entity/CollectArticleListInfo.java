/*
 * Paged holder of generic Item entries, starting empty, with code and message.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {

    public List<Item> list = new ArrayList<>();

    public int current_page;
    public int total;
    public int per_page;
    public int code;
    public String message;
}
