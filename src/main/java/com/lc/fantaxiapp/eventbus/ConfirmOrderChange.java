/*
 * Groups an address with three order item objects; there is no constructor, so each field stays
 * null until the sender assigns it.
 */
package com.lc.fantaxiapp.eventbus;

import com.lc.fantaxiapp.entity.Address;
import com.lc.fantaxiapp.recycler.item.OrderBottomItem;
import com.lc.fantaxiapp.recycler.item.OrderGoodItem;
import com.lc.fantaxiapp.recycler.item.OrderPublicItem;

public class ConfirmOrderChange {

    public Address address;
    public OrderPublicItem orderPublicItem;
    public OrderGoodItem orderGoodItem;
    public OrderBottomItem orderBottomItem;

}
