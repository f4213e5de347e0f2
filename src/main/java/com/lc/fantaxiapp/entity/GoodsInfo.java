/*
 * Holds a code, paging counters and a list of GoodsItem that starts empty.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {

    public int code;
    public int current_page, per_page, total;

    public List<GoodsItem> list = new ArrayList<>();

}
