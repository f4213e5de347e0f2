/*
 * Fills the head row through the helper library's AppRecyclerAdapter holder. resourceView names
 * the layout, onCreate finds the title and sum views once, and load writes the item's title and
 * total into them.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ProfitTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The head row of the earnings records.
 */
public class ProfitTitleView extends AppRecyclerAdapter.ViewHolder<ProfitTitleItem> {

    private TextView title;
    private TextView sum;

    public ProfitTitleView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_profit_title;
    }

    @Override
    protected void onCreate(View view) {
        title = view.findViewById(R.id.profit_title_name);
        sum = view.findViewById(R.id.profit_title_sum);
    }

    @Override
    public void load(int position, ProfitTitleItem item) {
        title.setText(item.title);
        // The sum gets only a yuan sign, e.g. 300 shows as "¥300", with no plus sign as on the
        // goods rows.
        sum.setText("¥" + item.sum);
    }
}
