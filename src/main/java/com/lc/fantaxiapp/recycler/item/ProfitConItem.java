package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The goods and amount of an earnings record; settled tells whether it is settled.
 */
public class ProfitConItem extends Item {
    public String goods_title;
    public String amount;
    public boolean settled;
}
