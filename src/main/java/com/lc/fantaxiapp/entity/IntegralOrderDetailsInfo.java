/*
 * Holds a code and message plus an OrderTitleItem, an OrderExpressItem and a GoodItem, all null
 * until assigned.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.OrderExpressItem;
import com.lc.fantaxiapp.recycler.item.OrderTitleItem;

public class IntegralOrderDetailsInfo {

    public int code;
    public String message;

    public OrderTitleItem orderTitleItem;
    public OrderExpressItem orderExpressItem;

    public GoodItem goodItem;

}
