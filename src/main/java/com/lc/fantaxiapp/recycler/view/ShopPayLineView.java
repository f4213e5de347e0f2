/*
 * Shows one line under a store in the pay-type list, with title and value both set as plain text
 * from a ShopPayLineItem. The row takes no taps, and a null field shows as empty.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ShopPayLineItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * A line of the pay-type list.
 */
public class ShopPayLineView extends AppRecyclerAdapter.ViewHolder<ShopPayLineItem> {

    public ShopPayLineView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_shop_pay_line;
    }

    @Override
    public void load(int position, final ShopPayLineItem item) {
        ((TextView) itemView.findViewById(R.id.shop_pay_line_title)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.shop_pay_line_value)).setText(item.value);
    }
}
