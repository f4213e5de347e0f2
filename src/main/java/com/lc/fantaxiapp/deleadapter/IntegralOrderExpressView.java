/*
 * Shows one row for a points order from item: the receiver's name and phone, the address, and a
 * courier line. The courier line appears only once the order has an express number. A tap on the
 * line posts a new LogisticsDetailEvent, which carries no fields, on the default EventBus.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.LogisticsDetailEvent;
import com.lc.fantaxiapp.recycler.item.OrderExpressItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Where a points order goes, and its courier; once shipped, a tap on the courier asks for the tracking.
 */
public class IntegralOrderExpressView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OrderExpressItem item;

    public IntegralOrderExpressView(Context context, OrderExpressItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.integral_order_express_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.order_express_name)).setText(item.name + "  " + item.phone);
        ((TextView) view.findViewById(R.id.order_express_address)).setText(item.address);
        TextView logistics = view.findViewById(R.id.order_express_logistics);
        // A null or empty express_number counts as not shipped.
        boolean shipped = item.express_number != null && !item.express_number.isEmpty();
        // GONE also removes the line's space from the layout, so an order that has not shipped
        // shows no empty gap.
        logistics.setVisibility(shipped ? View.VISIBLE : View.GONE);
        // The text is set even while the line is hidden. For example, a courier name "X" and
        // number "123" give "X  123", with two spaces between them.
        logistics.setText(item.express_name + "  " + item.express_number);
        // The listener is set in both states, but a view that is GONE cannot be tapped, so the
        // event is posted only for a shipped order.
        logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LogisticsDetailEvent());
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type: the screen's list shares view types among its parts. */
    @Override
    public int getItemViewType(int position) {
        return 24;
    }
}
