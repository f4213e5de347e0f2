/*
 * Fills the store head row of the confirm-order list from an OrderShopItem. The helper's
 * AppRecyclerAdapter inflates item_order_shop through resourceView and then calls load, which sets
 * only the store name.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.OrderShopItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * A store's head row on the confirm-order page.
 */
public class CarOrderShopView extends AppRecyclerAdapter.ViewHolder<OrderShopItem> {

    public CarOrderShopView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_order_shop;
    }

    /**
     * The TextView is looked up again on every bind rather than cached, so each load costs one
     * findViewById.
     */
    @Override
    public void load(int position, final OrderShopItem item) {
        ((TextView) itemView.findViewById(R.id.order_shop_name)).setText(item.store_name);
    }
}
