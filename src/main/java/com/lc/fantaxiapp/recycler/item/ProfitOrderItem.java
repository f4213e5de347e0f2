package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The order an earnings record comes from.
 */
public class ProfitOrderItem extends Item {
    public String order_number;
    public String time;
}
