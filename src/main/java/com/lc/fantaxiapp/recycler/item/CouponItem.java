package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon of the coupon center: price is the full-subtraction threshold, integral the points it costs,
 * exchange_num how often this user has exchanged it.
 */
public class CouponItem extends Item {
    public String coupon_id;
    public String file;
    public String title;
    public String actual_price;
    public String price;
    public int exchange_num;
    public String integral;
}
