/*
 * Carries one ShopPayTypeItem, null until assigned after construction.
 */
package com.lc.fantaxiapp.eventbus;

import com.lc.fantaxiapp.recycler.item.ShopPayTypeItem;

public class PayType {

    public ShopPayTypeItem shopPayTypeItem;

    public PayType() {
    }
}
