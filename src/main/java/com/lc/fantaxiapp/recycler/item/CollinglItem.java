package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A group buy: its goods and how many people it needs.
 */
public class CollinglItem extends Item {
    public String goods_id;
    public String group_num;
}
