/*
 * Confirm-order list on AppCarAdapter. Its constructor maps each row class to the view that
 * renders it: consignee Address, pay type, shop, goods, bottom, invoice bottom and public rows. A
 * new row type needs its own addItemHolder call here.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.lc.fantaxiapp.entity.Address;
import com.lc.fantaxiapp.recycler.item.InvoiceOrderBottomItem;
import com.lc.fantaxiapp.recycler.item.OrderBottomItem;
import com.lc.fantaxiapp.recycler.item.OrderGoodItem;
import com.lc.fantaxiapp.recycler.item.OrderPublicItem;
import com.lc.fantaxiapp.recycler.item.OrderShopItem;
import com.lc.fantaxiapp.recycler.item.ShopPayTypeItem;
import com.lc.fantaxiapp.recycler.view.CarOrderShopView;
import com.lc.fantaxiapp.recycler.view.InvoiceOrderBottomView;
import com.lc.fantaxiapp.recycler.view.OrderBottomView;
import com.lc.fantaxiapp.recycler.view.OrderConsigneeView;
import com.lc.fantaxiapp.recycler.view.OrderGoodView;
import com.lc.fantaxiapp.recycler.view.OrderPayTypeView;
import com.lc.fantaxiapp.recycler.view.OrderPublicView;
import com.zcx.helper.adapter.AppCarAdapter;

public class ConfirmOrderAdapter extends AppCarAdapter{

    public ConfirmOrderAdapter(Context context) {
        super(context);
        // Address is an entity class rather than a recycler item, yet it is mapped the same way,
        // so the address object itself sits in the list as the consignee row.
        addItemHolder(Address.class, OrderConsigneeView.class);
        addItemHolder(ShopPayTypeItem.class, OrderPayTypeView.class);
        addItemHolder(OrderShopItem.class, CarOrderShopView.class);
        addItemHolder(OrderGoodItem.class, OrderGoodView.class);
        addItemHolder(OrderBottomItem.class, OrderBottomView.class);
        addItemHolder(InvoiceOrderBottomItem.class,InvoiceOrderBottomView.class);
        addItemHolder(OrderPublicItem.class,OrderPublicView.class);


    }
}
