/*
 * One row of my bargains: activity id, title, image, price and status.
 */
package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One of my bargains.
 */
public class CutOrderItem extends Item {
    public String cut_activity_id;
    public String title;
    public String file;
    public String price;
    public String status;
}
