/*
 * Adds one row to a refund detail page that shows a fixed tip and an apply button. Tapping the
 * button opens RefundActivity with the order_goods_id and type held by the item, so the same order
 * goods can be applied for again. The row takes a linear layout and uses its own view type.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.RefundActivity;
import com.lc.fantaxiapp.entity.RefundDetailInfo;

/**
 * After a refusal: apply again.
 */
public class AmendApplicationView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private RefundDetailInfo.AmendApplicationItem item;

    public AmendApplicationView(Context context, RefundDetailInfo.AmendApplicationItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper is made on each call, not kept in a field.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.refund_detail_amend_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_amend_tip)).setText("卖家拒绝了申请，您可以修改后再次申请");
        holder.itemView.findViewById(R.id.refund_detail_amend_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras come from the item given at construction, so they stay the same for
                // the life of this adapter.
                context.startActivity(new Intent(context, RefundActivity.class).putExtra("order_goods_id", item.order_goods_id).putExtra("type", item.type));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the item holds.
        return 1;
    }

    /** Its own view type (its layout), so the page's rows never share holders. */
    @Override
    public int getItemViewType(int position) {
        // The layout's resource id doubles as the view type, so the type can only match a holder
        // inflated from this same layout.
        return R.layout.refund_detail_amend_view;
    }
}
