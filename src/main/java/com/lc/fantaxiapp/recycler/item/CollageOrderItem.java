/*
 * One row of my group buys: attach id, title, image, price and status, all as strings.
 */
package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One of my group buys.
 */
public class CollageOrderItem extends Item {
    public String group_activity_attach_id;
    public String title;
    public String file;
    public String price;
    public String status;
}
