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
import com.lc.fantaxiapp.recycler.item.LogisticsTopItem;

/**
 * The latest tracking step, marked in the main colour.
 */
public class LogisticsTopView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LogisticsTopItem item;

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.logistics_step, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = holder.itemView.findViewById(R.id.logistics_step_context);
        text.setText(item.context);
        text.setTextColor(context.getResources().getColor(R.color.main_color));
        ((TextView) holder.itemView.findViewById(R.id.logistics_step_time)).setText(item.time);
        holder.itemView.findViewById(R.id.logistics_step_dot).setBackgroundResource(R.color.main_color);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type: the screen's list shares view types among its parts. */
    @Override
    public int getItemViewType(int position) {
        return 26;
    }
}
