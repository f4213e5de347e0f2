package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A small shop home template (carried by NewShopStyle).
 */
public class ShopStyleSmallItem extends Item {
}
