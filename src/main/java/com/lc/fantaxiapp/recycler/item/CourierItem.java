package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The courier company and number of a parcel.
 */
public class CourierItem extends Item {

    public String express_name;
    public String express_value;
    public String express_number;
}
