package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 轮播图: its picture and what a tap opens by type ("0" web page content titled title, "1" goods content,
 * "2" shop content); adv_id is the advert's goods.
 */
public class ThemeBean extends Item {

    public String file;
    public String type;
    public String title;
    public String content;
    public String adv_id;
}
