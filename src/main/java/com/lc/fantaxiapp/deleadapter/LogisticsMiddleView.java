/*
 * Shows one tracking step as a single row of a vlayout DelegateAdapter list: its text, its time,
 * and a dot, with the dot's background and the text in one colour. The public constructor fixes
 * colour s33 and view type 27 for a middle step. The package-private one lets a subclass choose
 * both, as LogisticsTopView does with main_color and 26. All values are set once and only read at
 * bind time.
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
import com.lc.fantaxiapp.recycler.item.LogisticsMiddleItem;

/**
 * A tracking step between the first and the latest.
 */
public class LogisticsMiddleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private String text;
    private String time;
    /**
     * A colour resource id, not an ARGB value: bind resolves it for the text and hands it
     * unresolved to the dot's background.
     */
    private int colour;
    private int viewType;

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        // The item's context field carries the step's text, not an Android Context.
        this(context, item.context, item.time, R.color.s33, 27);
    }

    /** A step's text and time, its text and dot in the given colour, under its own view type. */
    LogisticsMiddleView(Context context, String text, String time, int colour, int viewType) {
        this.context = context;
        this.text = text;
        this.time = time;
        this.colour = colour;
        this.viewType = viewType;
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
        TextView step = holder.itemView.findViewById(R.id.logistics_step_context);
        step.setText(text);
        step.setTextColor(context.getResources().getColor(colour));
        ((TextView) holder.itemView.findViewById(R.id.logistics_step_time)).setText(time);
        holder.itemView.findViewById(R.id.logistics_step_dot).setBackgroundResource(colour);
    }

    /**
     * One row per step adapter.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type: the screen's list shares view types among its parts. */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }
}
