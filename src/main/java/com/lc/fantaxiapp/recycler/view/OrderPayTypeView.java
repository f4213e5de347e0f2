package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ShopPayTypeItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The pay-type row: the chosen way to pay.
 */
public class OrderPayTypeView extends AppRecyclerAdapter.ViewHolder<ShopPayTypeItem> {

    public OrderPayTypeView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_order_pay_type;
    }

    @Override
    public void load(int position, final ShopPayTypeItem item) {
        ((TextView) itemView.findViewById(R.id.order_pay_type_title)).setText("支付方式");
        ((TextView) itemView.findViewById(R.id.order_pay_type_value)).setText(item.title);
    }
}
