package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The time row of one of my evaluations.
 */
public class MyEvalauateTimeItem extends Item {
    public String create_time;
}
