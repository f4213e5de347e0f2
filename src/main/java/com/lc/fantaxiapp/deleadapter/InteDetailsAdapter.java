/*
 * Lists point records in one linear section of a vlayout page, one row per entry of the info list.
 * Each row shows the record's description and creation time, then its points with a sign and a
 * colour chosen from the record's type. The constructor keeps the caller's own list object and the
 * field is public, so a caller that changes the list must notify the adapter for getItemCount to
 * follow.
 */
package com.lc.fantaxiapp.deleadapter;

import android.app.Activity;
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
import com.lc.fantaxiapp.entity.IntegralDetailBean;

import java.util.List;

/**
 * The point records: what each was for, when, and the points in (+) or out (-).
 */
public class InteDetailsAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * The same list object the caller passed in. It must not be null, because getItemCount and
     * binding read it directly.
     */
    public List<IntegralDetailBean.IntegralDetailModle> info;

    public InteDetailsAdapter(Activity activity, List<IntegralDetailBean.IntegralDetailModle> info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        // Passing false leaves attaching the row to the RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_integral_details, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntegralDetailBean.IntegralDetailModle modle = info.get(position);
        ((TextView) holder.itemView.findViewById(R.id.integral_details_describe)).setText(modle.describe);
        ((TextView) holder.itemView.findViewById(R.id.integral_details_time)).setText(modle.create_time);
        TextView integral = holder.itemView.findViewById(R.id.integral_details_integral);
        // type "0" is income, "1" expenditure
        integral.setText(("1".equals(modle.type) ? "-" : "+") + modle.integral);
        // The colour uses the same test as the sign: R.color.s33 for "1" and R.color.main_color
        // for everything else.
        integral.setTextColor(activity.getResources().getColor("1".equals(modle.type) ? R.color.s33 : R.color.main_color));
    }

    @Override
    public int getItemCount() {
        return info.size();
    }

    /** Its own view type: the screen's list shares view types among its parts. */
    @Override
    public int getItemViewType(int position) {
        return 20;
    }
}
