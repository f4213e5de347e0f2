package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The first tracking step; a tap on it posts the item, which takes the page back to the top.
 */
public class LogisticsBottomView extends LogisticsMiddleView {

    private LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        super(context, item.context, item.time, R.color.s33, 28);
        this.item = item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
