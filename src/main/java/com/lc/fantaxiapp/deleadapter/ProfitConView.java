/*
 * Fills one goods-and-amount row through the helper library's AppRecyclerAdapter holder.
 * resourceView names the layout, onCreate finds the three text views once, and load writes each
 * item into them, so load depends on onCreate having run first.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ProfitConItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The goods and amount row of an earnings record.
 */
public class ProfitConView extends AppRecyclerAdapter.ViewHolder<ProfitConItem> {

    private TextView goods;
    private TextView amount;
    private TextView state;

    public ProfitConView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_profit_con;
    }

    @Override
    protected void onCreate(View view) {
        goods = view.findViewById(R.id.profit_con_goods);
        amount = view.findViewById(R.id.profit_con_amount);
        state = view.findViewById(R.id.profit_con_state);
    }

    @Override
    public void load(int position, ProfitConItem item) {
        goods.setText(item.goods_title);
        // E.g. amount 12.5 shows as "+¥12.5"; settled picks 已结算 over 未结算.
        amount.setText("+¥" + item.amount);
        state.setText(item.settled ? "已结算" : "未结算");
    }
}
