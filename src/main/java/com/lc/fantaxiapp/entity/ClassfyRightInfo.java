/*
 * Holds code, message and two lists that start empty: generic Item entries and ClassilyItem
 * entries.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.ClassilyItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {
    public int code;
    public String message;

    public List<Item> list=new ArrayList<>();
    public List<ClassilyItem> classilyItems=new ArrayList<>();

}
