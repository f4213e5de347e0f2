/*
 * Holds paging counters, a message, a discount and two lists (GoodsItem and GoodItem) that start
 * empty; the only constructor takes a boolean, so there is no no-argument constructor.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo{

    public int code, current_page, per_page, total;
    public String message;

    public List<GoodsItem> list = new ArrayList<>();

    public List<GoodItem> singlelist = new ArrayList<>();
    public int discount;

    public GoodListInfo(boolean flag) {
    }

}
