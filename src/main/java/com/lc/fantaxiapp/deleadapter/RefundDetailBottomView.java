/*
 * Shows the refunded goods and the application's identifiers as one row of a vlayout
 * DelegateAdapter list. It shows image, title, attributes and price, then the refund number and
 * application time behind their labels. The BottomItem is kept from construction and read each
 * time the row is bound.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.RefundDetailInfo;
import com.zcx.helper.glide.GlideLoader;

/**
 * The goods line and the application's number and time.
 */
public class RefundDetailBottomView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private RefundDetailInfo.BottomItem item;

    public RefundDetailBottomView(Context context, RefundDetailInfo.BottomItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is wrapped in an empty anonymous subclass because
        // RecyclerView.ViewHolder is abstract; attachToRoot is false since RecyclerView attaches
        // rows itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.refund_detail_bottom_view, parent, false)) {
        };
    }

    /**
     * Price gets a yuan sign, e.g. 59.9 shows as "¥59.9"; the number and time get the labels 退款编号：
     * and 申请时间：.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The image goes through GlideLoader's shared instance, with item.file as the source and
        // good_default passed as the default picture; the text lines below are set separately from
        // it.
        GlideLoader.getInstance().get(item.file, (ImageView) holder.itemView.findViewById(R.id.refund_detail_bottom_image), R.mipmap.good_default);
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_bottom_title)).setText(item.title);
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_bottom_attr)).setText(item.attr);
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_bottom_price)).setText("¥" + item.price);
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_bottom_number)).setText("退款编号：" + item.refund_number);
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_bottom_time)).setText("申请时间：" + item.create_time);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type (its layout), so the page's rows never share holders. */
    @Override
    public int getItemViewType(int position) {
        return R.layout.refund_detail_bottom_view;
    }
}
