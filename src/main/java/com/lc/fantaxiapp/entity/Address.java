/*
 * Item subclass holding one address record: region parts, contact fields, and a default flag kept
 * as a string. Its lat and lng are 0.0 until set.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.Item;

public class Address extends Item {

    public String area;
    public String address;//详细地址
    public String city;
    public String is_default;//是否是默认地址
    public String location_address;
    public String name;//收货人姓名
    public String payType;
    public String phone;//联系方式
    public String province;
    public String street;
    public String member_address_id;//地址id
    public double lat;
    public double lng;

}
