package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A group-buy broadcast; its groups are shown two to a row.
 */
public class CollageBroItem extends Item {

    public static class CollageingGroupList {
    }
}
