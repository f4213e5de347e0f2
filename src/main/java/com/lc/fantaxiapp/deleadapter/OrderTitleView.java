/*
 * Shows an order's heading as one row of a vlayout DelegateAdapter list: its status name, then its
 * number and creation time behind their labels. The OrderTitleItem is kept by reference and only
 * read at bind time, so changes to its fields show only when the row is bound again.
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
import com.lc.fantaxiapp.recycler.item.OrderTitleItem;

/**
 * The head of an order: its state, number and time.
 */
public class OrderTitleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OrderTitleItem item;

    public OrderTitleView(Context context, OrderTitleItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_title_view, parent, false)) {
        };
    }

    /**
     * Prefixes 订单编号： and 下单时间： to the raw values; e.g. order_number A1 shows as "订单编号：A1", and a
     * null field shows as "null".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.order_title_status)).setText(item.status_name);
        ((TextView) holder.itemView.findViewById(R.id.order_title_number)).setText("订单编号：" + item.order_number);
        ((TextView) holder.itemView.findViewById(R.id.order_title_time)).setText("下单时间：" + item.create_time);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type: the screen's list shares view types among its parts. */
    @Override
    public int getItemViewType(int position) {
        // 22 stays clear of the 26 and 27 used by the tracking-step rows in this package.
        return 22;
    }
}
