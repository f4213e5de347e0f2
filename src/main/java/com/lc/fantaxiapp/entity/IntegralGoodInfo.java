/*
 * Extends Item and holds a code, message, string fields for price, integral, freight, url and id,
 * and an AdvertItem created with the object, so it is non-null by default.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.AdvertItem;
import com.zcx.helper.adapter.Item;

public class IntegralGoodInfo extends Item {

    public int code;
    public String message;
    public AdvertItem advertItem = new AdvertItem();

    public String price;
    public String integral_name;
    public String integral;
    public String add_number;
    public String freight_price;
    public String url;
    public String id;

}
