package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The first tracking step of a parcel; posted on the EventBus, it scrolls the tracking page to the top.
 */
public class LogisticsBottomItem extends Item {

    public String context;
    public String time;
}
