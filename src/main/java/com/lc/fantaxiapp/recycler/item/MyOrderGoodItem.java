package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

/**
 * A goods line of an order to evaluate.
 */
public class MyOrderGoodItem extends Item implements Serializable {
    public String order_goods_id;
    public String goods_id;
    public String goods_name;
    public String file;
    public String attr;
    public String single_price;
    public String quantity;
}
