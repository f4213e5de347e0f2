package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The head of a points order: its state, number and courier.
 */
public class OrderTitleItem extends Item {

    public String status;
    public String status_name;
    public String order_number;
    public String create_time;
    public String express_name;
    public String express_value;
    public String express_number;
}
