/*
 * Binds the consignee Address into the confirm-order list and lets the user swap it. The new
 * choice is not written into this row; it travels as a ConfirmOrderChange on EventBus, and the row
 * changes only once its data is replaced and rebound.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.AddressActivity;
import com.lc.fantaxiapp.entity.Address;
import com.lc.fantaxiapp.eventbus.ConfirmOrderChange;
import com.zcx.helper.adapter.AppRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * The consignee row: name, phone and the full address ("请选择收货地址" without one); a tap picks another
 * address (AddressActivity), told to the page as a ConfirmOrderChange.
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
        // A null member_address_id is the only test for "no address yet". In that case the two
        // lines show the prompt and an empty string instead of "null" text pieced together from
        // the empty fields.
        boolean none = item.member_address_id == null;
        ((TextView) itemView.findViewById(R.id.order_consignee_name)).setText(none ? "请选择收货地址" : item.name + "  " + item.phone);
        ((TextView) itemView.findViewById(R.id.order_consignee_address)).setText(none ? "" : item.province + item.city + item.area + item.address);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The false flag is passed to StartActivity unchanged, and the callback receives
                // the address that was picked.
                AddressActivity.StartActivity(context, false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        // A null result posts nothing, so the current address stays.
                        if (address == null) return;
                        // Only the address field is set, which tells this event apart from the
                        // goods-number and label/value events that use the same class.
                        ConfirmOrderChange change = new ConfirmOrderChange();
                        change.address = address;
                        EventBus.getDefault().post(change);
                    }
                });
            }
        });
    }
}
