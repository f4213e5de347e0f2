/*
 * Heading of a second-level category, with its classify id.
 */
package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 二级分类标题
 */
public class ClssfyThreeTitleItem extends Item {

    public String title;
    public String goods_classify_id;
}
