/*
 * List of Item that packs CollageingGroupList children into CollageingGroup rows of at most two.
 * The unfinished row is kept in a field between calls.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

public class BaseBroList extends ArrayList<Item> {
    private CollageingGroup row;

    /**
     * Adding a, then b, then c with isover true yields rows [a,b] and [c]. The last call must pass
     * isover true, or the pending row never enters the list.
     */
    public void add(CollageBroItem.CollageingGroupList child, boolean isover) {
        if (row == null) {
            row = new CollageingGroup();
        }
        if (row.list.size() == 2) {
            add(row);
            row = new CollageingGroup();
        }

        row.list.add(child);
        if (isover) {
            add(row);
            row = null;
        }
    }
}
