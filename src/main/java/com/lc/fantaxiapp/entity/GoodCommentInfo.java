/*
 * Holds a code and message, a GoodDeatilsComentTabItem, a list of GoodDeatilsComentItem that
 * starts empty, and current_page, per_page and total counters.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.GoodDeatilsComentItem;
import com.lc.fantaxiapp.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {

    public int code;
    public String message;
    public GoodDeatilsComentTabItem tabItem;
    public List<GoodDeatilsComentItem> list = new ArrayList<>();

    public int current_page, per_page, total;

}
