/*
 * Paged data holding a GoodItem list that starts empty and a ClssfyImageItem that starts null.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {
    public int total;
    public int current_page;
    public int per_page;
    public int code;


    public List<GoodItem> list = new ArrayList<>();
    public ClssfyImageItem clssfyImageItem;

}
