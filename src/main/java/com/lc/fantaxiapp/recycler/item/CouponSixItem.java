package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon of the coupon center that this user has not exchanged yet.
 */
public class CouponSixItem extends Item {
    public CouponItem couponItem;
}
