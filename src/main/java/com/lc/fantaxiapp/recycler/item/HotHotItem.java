package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 首页热门文章
 */
public class HotHotItem extends Item {
}
