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
 * 通知: the user's notices.
 */
public class MessageNoticeView extends DelegateAdapter.Adapter<MessageNoticeView.ViewHolder> {

    public Activity activity;
    public List<MessageItem> messageNoticeItems;
    private LinearLayoutHelper layoutHelper = new LinearLayoutHelper();

    public MessageNoticeView(Activity activity, List<MessageItem> messageNoticeItems) {
        this.activity = activity;
        this.messageNoticeItems = messageNoticeItems;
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
        MessageItem item = messageNoticeItems.get(position);
        holder.title.setText(item.title);
        holder.time.setText(item.time);
        holder.content.setText(item.content);
        holder.order.setVisibility(View.GONE);
    }

    /** Its own view type: the list's adapters share one pool of rows by type. */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        return messageNoticeItems.size();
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
