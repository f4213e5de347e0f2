package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A pickup order: its pickup code, the pickup store, the goods and the amount paid.
 */
public class PrivateStoreItem extends Item {
    public String documentTitle;
    public String address_name;
    public String good_name;
    public String good_price;
}
