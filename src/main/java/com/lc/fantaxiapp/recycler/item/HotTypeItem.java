package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 首页分类入口
 */
public class HotTypeItem extends Item {
}
