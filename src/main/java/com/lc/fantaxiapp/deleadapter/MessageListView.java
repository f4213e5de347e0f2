/*
 * Base adapter for one message tab in a vlayout DelegateAdapter list. Each subclass passes its
 * backing list, its view type (1, 2 or 3) and whether to show order numbers. The list is stored by
 * reference and read on every count and bind, so messages the caller appends to it appear once the
 * adapter is notified.
 */
package com.lc.fantaxiapp.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.MessageItem;

import java.util.List;

/**
 * A list of the user's messages of one kind, for MessageActivity's tabs; logistics messages also show their order
 * number.
 */
public class MessageListView extends DelegateAdapter.Adapter<MessageListView.ViewHolder> {

    public Activity activity;
    private final List<MessageItem> items;
    private final int viewType;
    private final boolean showOrder;
    /**
     * Created once and returned on every call, unlike the single-row adapters here, which build a
     * new helper each time.
     */
    private LinearLayoutHelper layoutHelper = new LinearLayoutHelper();

    protected MessageListView(Activity activity, List<MessageItem> items, int viewType, boolean showOrder) {
        this.activity = activity;
        this.items = items;
        this.viewType = viewType;
        this.showOrder = showOrder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageItem item = items.get(position);
        holder.title.setText(item.title);
        holder.time.setText(item.time);
        holder.content.setText(item.content);
        // Set on every bind, both ways, because a recycled row may have shown an order before;
        // GONE also frees the view's space.
        holder.order.setVisibility(showOrder ? View.VISIBLE : View.GONE);
        // Filled even when hidden; e.g. order_number 1001 gives "订单号: 1001", and a null one shows
        // as "null".
        holder.order.setText("订单号: " + item.order_number);
    }

    /** Each kind has its own view type: the list's adapters share one pool of rows by type. */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Follows the live list, so an empty list shows no rows.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, time, content, order;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.message_item_title);
            time = itemView.findViewById(R.id.message_item_time);
            content = itemView.findViewById(R.id.message_item_content);
            order = itemView.findViewById(R.id.message_item_order);
        }
    }
}
