package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The head of an earnings record list: what it lists and their sum.
 */
public class ProfitTitleItem extends Item {
    public String title;
    public String sum;
}
