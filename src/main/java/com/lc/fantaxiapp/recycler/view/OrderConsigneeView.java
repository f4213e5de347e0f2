package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.Address;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The consignee row: name, phone and the full address.
 */
public class OrderConsigneeView extends AppRecyclerAdapter.ViewHolder<Address> {

    public OrderConsigneeView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_order_consignee;
    }

    @Override
    public void load(int position, final Address item) {
        ((TextView) itemView.findViewById(R.id.order_consignee_name)).setText(item.name + "  " + item.phone);
        ((TextView) itemView.findViewById(R.id.order_consignee_address)).setText(item.province + item.city + item.area + item.address);
    }
}
