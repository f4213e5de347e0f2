package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 首页促销
 */
public class SalesItem extends Item {
}
