package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The parcel's state at the head of the tracking page.
 */
public class LogisticsStatusItem extends Item {

    public String state;
    public String title;
}
