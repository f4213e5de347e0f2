/*
 * Shows which company carried the returned goods and their tracking number, each behind its label,
 * as one row of a vlayout DelegateAdapter list on the refund detail page. The ExstateItem is kept
 * from construction and read only when the row is bound.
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
import com.lc.fantaxiapp.entity.RefundDetailInfo;

/**
 * The express the goods went back with.
 */
public class RefundDetailExstateView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private RefundDetailInfo.ExstateItem item;

    public RefundDetailExstateView(Context context, RefundDetailInfo.ExstateItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.refund_detail_exstate_view, parent, false)) {
        };
    }

    /**
     * E.g. express_name X and express_number 123 show as "物流公司：X" and "物流单号：123"; a null field
     * shows as "null".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_exstate_name)).setText("物流公司：" + item.express_name);
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_exstate_number)).setText("物流单号：" + item.express_number);
    }

    /**
     * One row carries both lines.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type (its layout), so the page's rows never share holders. */
    @Override
    public int getItemViewType(int position) {
        return R.layout.refund_detail_exstate_view;
    }
}
