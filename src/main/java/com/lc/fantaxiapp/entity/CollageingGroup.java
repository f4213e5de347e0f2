/*
 * Item holding one row of CollageingGroupList children; BaseBroList fills each row with at most
 * two.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item {
    public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();
}
