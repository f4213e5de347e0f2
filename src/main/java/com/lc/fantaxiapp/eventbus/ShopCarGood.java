/*
 * Pairs a cart good item with a string type code; the constructor supplies both.
 */
package com.lc.fantaxiapp.eventbus;

import com.lc.fantaxiapp.adapter.CarGoodItem;

public class ShopCarGood {

    public CarGoodItem goodItem;

    public String type;

    public ShopCarGood(CarGoodItem goodItem, String type) {
        this.goodItem = goodItem;
        this.type = type;
    }
}
