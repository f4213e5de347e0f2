package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A goods line on the confirm-order page: its cart line (cart_id); a line bought at once (buy_now) can change
 * its number there.
 */
public class OrderGoodItem extends Item {
    public String cart_id;
    public boolean buy_now;
    public String goods_id;
    public String title;
    public String attr;
    public String thumb_img;
    public String price;
    public String number;
}
