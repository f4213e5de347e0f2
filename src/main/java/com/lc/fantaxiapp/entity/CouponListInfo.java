/*
 * Paged coupon data holding CarItem entries, starting empty, plus three strings: unused, been_used
 * and have_expired.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo {

    public ArrayList<CarItem> list = new ArrayList<>();

    public int current_page;
    public int total;
    public int per_page;
    public String unused;
    public String been_used;
    public String have_expired;
    public int code;
    public String message;
}
