/*
 * Carries a type code plus at most one of two item objects; each of the three constructors sets
 * type and either one item or none, leaving the other item fields null.
 */
package com.lc.fantaxiapp.eventbus;

import com.lc.fantaxiapp.recycler.item.ShopStyleItem;
import com.lc.fantaxiapp.recycler.item.ShopStyleSmallItem;

public class NewShopStyle {

    public int type;
    public ShopStyleSmallItem smallItem;
    public ShopStyleItem styleItem;

    public NewShopStyle(int type) {
        this.type = type;
    }

    public NewShopStyle(int type, ShopStyleItem styleItem) {
        this.type = type;
        this.styleItem = styleItem;
    }

    public NewShopStyle(int type, ShopStyleSmallItem smallItem) {
        this.type = type;
        this.smallItem = smallItem;
    }
}
