package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A courier company: its name and the code the tracking service knows it by.
 */
public class Company extends Item {

    public String name;
    public String value;
}
