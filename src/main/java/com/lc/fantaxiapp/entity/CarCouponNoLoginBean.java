/*
 * Holds a code and a GoodCouponItem.Coupon list that starts empty.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {

    public int code;
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();
}
