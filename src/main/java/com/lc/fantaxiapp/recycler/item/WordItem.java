package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 首页今日榜单
 */
public class WordItem extends Item {
}
