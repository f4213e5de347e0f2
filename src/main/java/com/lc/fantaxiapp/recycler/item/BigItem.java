package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 首页大牌精选
 */
public class BigItem extends Item {
}
