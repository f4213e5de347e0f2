/*
 * Totals row of a store on the confirm-order list: goods count, freight and total, each placed
 * inside fixed labels.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.OrderBottomItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The totals row of the confirm-order page.
 */
public class OrderBottomView extends AppRecyclerAdapter.ViewHolder<OrderBottomItem> {

    public OrderBottomView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_order_bottom;
    }

    /**
     * Values are inserted as they come. For example, number 3, freight "5" and total_price "99"
     * read 共3件商品, 运费：¥5 and 合计：¥99, and a null field prints as "null" through string
     * concatenation.
     */
    @Override
    public void load(int position, final OrderBottomItem item) {
        ((TextView) itemView.findViewById(R.id.order_bottom_number)).setText("共" + item.number + "件商品");
        ((TextView) itemView.findViewById(R.id.order_bottom_freight)).setText("运费：¥" + item.freight);
        ((TextView) itemView.findViewById(R.id.order_bottom_total)).setText("合计：¥" + item.total_price);
    }
}
