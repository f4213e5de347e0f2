/*
 * Fills one order row through the helper library's AppRecyclerAdapter holder. resourceView names
 * the layout, onCreate finds the number and time views once, and load writes each item's values
 * into them.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ProfitOrderItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The order row of an earnings record.
 */
public class ProfitOrderView extends AppRecyclerAdapter.ViewHolder<ProfitOrderItem> {

    private TextView number;
    private TextView time;

    public ProfitOrderView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_profit_order;
    }

    @Override
    protected void onCreate(View view) {
        number = view.findViewById(R.id.profit_order_number);
        time = view.findViewById(R.id.profit_order_time);
    }

    @Override
    public void load(int position, ProfitOrderItem item) {
        // E.g. order_number 1001 shows as "订单号: 1001"; the time is shown as given.
        number.setText("订单号: " + item.order_number);
        time.setText(item.time);
    }
}
