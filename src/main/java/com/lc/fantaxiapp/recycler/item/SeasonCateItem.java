package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 当季分类
 */
public class SeasonCateItem extends Item {
}
