package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A tracking step between the first and the latest.
 */
public class LogisticsMiddleItem extends Item {

    public String context;
    public String time;
}
