package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A store's head row on the confirm-order page: its name and the goods count and subtotal of its lines.
 */
public class OrderShopItem extends Item {
    public String store_id;
    public String store_name;
    public String number;
    public String price;
}
