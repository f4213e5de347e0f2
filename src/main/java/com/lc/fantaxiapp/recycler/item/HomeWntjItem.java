package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 为你推荐标题
 */
public class HomeWntjItem extends Item {
}
