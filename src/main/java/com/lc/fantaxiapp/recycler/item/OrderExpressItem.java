package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The delivery part of a points order: address and courier.
 */
public class OrderExpressItem extends Item {

    public String name;
    public String phone;
    public String address;
    public String express_name;
    public String express_number;
}
