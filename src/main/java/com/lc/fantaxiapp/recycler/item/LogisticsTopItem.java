package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The latest tracking step of a parcel.
 */
public class LogisticsTopItem extends Item {

    public String context;
    public String time;
}
