package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A letter heading in the list of courier companies.
 */
public class Letter extends Item {

    public String letter;
}
