/*
 * One of my prizes: the lottery order id, title, image and status.
 */
package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One of my prizes.
 */
public class MyLuckDrawItem extends Item {
    public String lottery_activity_order_id;
    public String title;
    public String file;
    public String status;
}
