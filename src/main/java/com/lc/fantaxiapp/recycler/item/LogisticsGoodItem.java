package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

/**
 * A parcel's goods as the tracking page is handed them: picture, title and price text.
 */
public class LogisticsGoodItem extends Item implements Serializable {

    public String thumb;
    public String title;
    public String price;
}
