package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A shop home template (carried by NewShopStyle).
 */
public class ShopStyleItem extends Item {
}
