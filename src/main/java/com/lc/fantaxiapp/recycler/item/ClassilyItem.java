package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods category: its id, title and sub-categories; isSelect marks the picked one.
 */
public class ClassilyItem extends Item {
    public String id;
    public String title;
    public List<ClassilyItem> list = new ArrayList<>();
    public boolean isSelect;
}
