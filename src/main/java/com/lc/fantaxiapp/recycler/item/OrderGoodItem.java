package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A goods line on the confirm-order page.
 */
public class OrderGoodItem extends Item {
    public String goods_id;
    public String title;
    public String attr;
    public String thumb_img;
    public String price;
    public String number;
}
