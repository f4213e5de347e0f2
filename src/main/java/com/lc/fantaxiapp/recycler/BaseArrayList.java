package com.lc.fantaxiapp.recycler;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

/**
 * A list of the items a page shows.
 */
public class BaseArrayList extends ArrayList<Item> {
}
