package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The title row of the goods info.
 */
public class GoodTitleItem extends Item {
    public String title;
}
