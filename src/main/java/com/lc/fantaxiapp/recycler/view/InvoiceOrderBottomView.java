/*
 * Renders a store's invoice row on the confirm-order list, with a fixed label and item.invoice as
 * the value. The row is display only.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.InvoiceOrderBottomItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The invoice row of a store.
 */
public class InvoiceOrderBottomView extends AppRecyclerAdapter.ViewHolder<InvoiceOrderBottomItem> {

    public InvoiceOrderBottomView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_order_invoice;
    }

    /**
     * The label is a constant reset on each bind; only the value depends on the item, and a null
     * invoice shows as empty text.
     */
    @Override
    public void load(int position, final InvoiceOrderBottomItem item) {
        ((TextView) itemView.findViewById(R.id.order_invoice_title)).setText("发票");
        ((TextView) itemView.findViewById(R.id.order_invoice_value)).setText(item.invoice);
    }
}
