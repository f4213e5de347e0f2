package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

/**
 * The store of an order to evaluate.
 */
public class MyOrderShopItem extends Item implements Serializable {
    public String store_id;
    public String store_name;
    public String logo;
}
