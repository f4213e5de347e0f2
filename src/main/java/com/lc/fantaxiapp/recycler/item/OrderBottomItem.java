package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The totals row of the confirm-order page.
 */
public class OrderBottomItem extends Item {
    public String number;
    public String freight;
    public String total_price;
}
