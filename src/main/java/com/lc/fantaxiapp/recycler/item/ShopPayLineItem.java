package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A line under a store in the pay-type list: a way of delivery or payment to pick.
 */
public class ShopPayLineItem extends Item {
    public String title;
    public String value;
}
