package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 首页第二条轮播
 */
public class HomeBannerTwoItem extends Item {
}
