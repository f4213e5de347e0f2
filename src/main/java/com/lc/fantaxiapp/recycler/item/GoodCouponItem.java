/*
 * The coupons a page offers; the list starts empty and is never null.
 */
package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons offered on a page (goods or cart).
 */
public class GoodCouponItem extends Item {
    public List<Coupon> list = new ArrayList<>();

    /**
     * One coupon: id, title, amount, full-subtraction price, and start and end times, all kept as
     * the server's strings.
     */
    public static class Coupon {
        public String coupon_id;
        public String title;
        public String actual_price;
        public String full_subtraction_price;
        public String start_time;
        public String end_time;
    }
}
