/*
 * Shows the refund request's amount, type, reason and explanation, each behind its label, as one
 * row of a vlayout DelegateAdapter list on the refund detail page. The MoneyItem is kept from
 * construction and read only when the row is bound.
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
 * What is asked back and why.
 */
public class RefundDetailMoneyView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private RefundDetailInfo.MoneyItem item;

    public RefundDetailMoneyView(Context context, RefundDetailInfo.MoneyItem item) {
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
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.refund_detail_money_view, parent, false)) {
        };
    }

    /**
     * Only the amount gets a yuan sign after its label, e.g. refund_price 20 shows as "退款金额：¥20".
     * The other three fields are shown as given, and a null one as "null".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_money_price)).setText("退款金额：¥" + item.refund_price);
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_money_type)).setText("退款类型：" + item.type_name);
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_money_reason)).setText("退款原因：" + item.reason);
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_money_explain)).setText("退款说明：" + item.explain);
    }

    /**
     * The four lines form a single row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type (its layout), so the page's rows never share holders. */
    @Override
    public int getItemViewType(int position) {
        return R.layout.refund_detail_money_view;
    }
}
