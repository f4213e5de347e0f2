/*
 * An advertising image on a category page: its file and advert id.
 */
package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 分类广告图
 */
public class ClssfyImageItem extends Item {

    public String file;
    public String adv_id;
}
