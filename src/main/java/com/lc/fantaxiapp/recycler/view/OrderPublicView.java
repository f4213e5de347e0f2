/*
 * Label/value row of the confirm-order list. A tap posts a ConfirmOrderChange that holds the bound
 * OrderPublicItem itself, not a copy, so a subscriber can edit its title or value in place. The
 * row shows that edit only after it is rebound.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.ConfirmOrderChange;
import com.lc.fantaxiapp.recycler.item.OrderPublicItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * A label/value row of the confirm-order page; a tap is told to the page (ConfirmOrderChange), which changes it.
 */
public class OrderPublicView extends AppRecyclerAdapter.ViewHolder<OrderPublicItem> {

    public OrderPublicView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_order_public;
    }

    @Override
    public void load(int position, final OrderPublicItem item) {
        ((TextView) itemView.findViewById(R.id.order_public_title)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.order_public_value)).setText(item.value);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only orderPublicItem is set, which tells this event apart from the address and
                // goods-number changes.
                ConfirmOrderChange change = new ConfirmOrderChange();
                change.orderPublicItem = item;
                EventBus.getDefault().post(change);
            }
        });
    }
}
