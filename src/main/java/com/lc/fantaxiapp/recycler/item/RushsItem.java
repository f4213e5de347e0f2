package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 首页限时抢购
 */
public class RushsItem extends Item {
}
