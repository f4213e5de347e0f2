package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One article (dynamic) of a shop: its title, picture and date.
 */
public class ShopDynimicItem extends Item {
    public String id;
    public String title;
    public String thumb_img;
    public String create_time;
}
