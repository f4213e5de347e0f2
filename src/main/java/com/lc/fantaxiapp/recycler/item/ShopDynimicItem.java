package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One article (dynamic) of a shop.
 */
public class ShopDynimicItem extends Item {
}
