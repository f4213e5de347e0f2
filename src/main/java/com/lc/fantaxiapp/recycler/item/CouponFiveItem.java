package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon of the coupon center that this user has exchanged already.
 */
public class CouponFiveItem extends Item {
    public CouponItem couponItem;
}
