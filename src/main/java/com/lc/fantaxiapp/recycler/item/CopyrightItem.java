package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 首页底部版权
 */
public class CopyrightItem extends Item {
}
