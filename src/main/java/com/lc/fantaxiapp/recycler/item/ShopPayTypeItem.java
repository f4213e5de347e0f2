package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The pay-type row of the confirm-order page: the chosen way to pay.
 */
public class ShopPayTypeItem extends Item {
    public String pay_channel;
    public String title;
}
