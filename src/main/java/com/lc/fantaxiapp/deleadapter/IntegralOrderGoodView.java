/*
 * Shows one row for the goods of a points order from item: thumbnail, title, attribute text,
 * points followed by the R.string.integral text, and freight prefixed with "运费：¥". Every value is
 * read again on each bind, and the row always counts exactly one item.
 */
package com.lc.fantaxiapp.deleadapter;

import android.widget.ImageView;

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
import com.lc.fantaxiapp.entity.GoodItem;
import com.zcx.helper.glide.GlideLoader;

/**
 * The goods of a points order: picture, title, kind, points and freight.
 */
public class IntegralOrderGoodView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor keeps the caller's object, and the row shows whatever the object holds when
     * it is bound.
     */
    private GoodItem item;

    public IntegralOrderGoodView(Context context, GoodItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.integral_order_good_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // No default image is passed here, unlike the goods grid.
        GlideLoader.getInstance().get(context, item.thumb_img, (ImageView) view.findViewById(R.id.order_good_image));
        ((TextView) view.findViewById(R.id.order_good_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.order_good_attr)).setText(item.attr);
        ((TextView) view.findViewById(R.id.order_good_integral)).setText(item.integral + context.getString(R.string.integral));
        ((TextView) view.findViewById(R.id.order_good_freight)).setText("运费：¥" + item.freight_price);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type: the screen's list shares view types among its parts. */
    @Override
    public int getItemViewType(int position) {
        return 23;
    }
}
