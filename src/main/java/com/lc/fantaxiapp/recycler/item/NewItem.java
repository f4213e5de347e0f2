package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 首页新品
 */
public class NewItem extends Item {
}
