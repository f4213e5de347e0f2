package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

/**
 * Packs children into CollageingGroup rows of at most two. Example: five adds, the last with
 * isover set, give rows of 2, 2 and 1.
 */
public class BaseBroList extends ArrayList<Item> {
    private CollageingGroup goodsItem;

    public void add(CollageBroItem.CollageingGroupList goodsItemChilden, boolean isover) {
        if (goodsItem == null) {
            goodsItem = new CollageingGroup();
        }
        // A full row is stored only when a third child arrives or when isover is set.
        if (goodsItem.list.size() == 2) {
            add(goodsItem);
            goodsItem = new CollageingGroup();
        }

        goodsItem.list.add(goodsItemChilden);
        if (isover) {
            add(goodsItem);
            // Resetting to null makes the next add start a new row.
            goodsItem = null;
        }
    }
}
