package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One collected shop: its id, name, logo and how many people follow it.
 */
public class CollectShopItem extends Item {
    public String store_id;
    public String store_name;
    public String logo;
    public int collect;
}
