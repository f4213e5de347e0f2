/*
 * Collects logistics detail parts: an int status starting at 0, a LogisticsStatusItem, a
 * CourierItem and a LogisticsGoodItem, plus a list typed as Item that starts empty, so several
 * Item subtypes can share it.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.CourierItem;
import com.lc.fantaxiapp.recycler.item.LogisticsGoodItem;
import com.lc.fantaxiapp.recycler.item.LogisticsStatusItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailInfo {

    public int status = 0;

    public int code;
    public String message;
    public LogisticsStatusItem logisticsStatusItem;

    public CourierItem courierItem;

    public List<Item> list = new ArrayList<>();


    public LogisticsGoodItem logisticsGoodItem;
}
