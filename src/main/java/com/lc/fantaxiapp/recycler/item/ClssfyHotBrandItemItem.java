/*
 * Hot brands of a category, each held as a third-level category child.
 */
package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门品牌
 */
public class ClssfyHotBrandItemItem extends Item {

    public List<ClssfyThreeItemItem.Child> list = new ArrayList<>();
}
