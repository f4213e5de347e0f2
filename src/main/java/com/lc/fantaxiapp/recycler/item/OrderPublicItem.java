package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A plain label/value row of the confirm-order page (coupon, points, remark...).
 */
public class OrderPublicItem extends Item {
    public String title;
    public String value;
}
