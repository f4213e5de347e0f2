/*
 * Paged collage detail data with a CollinglItem, a goods list and counters. The two id strings
 * start empty rather than null, and collinglItem starts null.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.CollinglItem;
import com.lc.fantaxiapp.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {
    
    public int per_page;

    public int total;
    public CollinglItem collinglItem;
    public int code;

    public int current_page;

    public String message;
    public int stillleft;

    public String group_activity_attach_id = "";
    public String member_id = "";
    public List<GoodsItem> list = new ArrayList<>();

}
