/*
 * Shows the single head row of a tracking page from info: the parcel's status title, the courier
 * name and number, and, when present, a goods block. The goods block has a thumbnail, a title and
 * a price whose format depends on type. Every value is read again on each bind. info's status and
 * courier items must be non-null, while the goods item may be null.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.widget.ImageView;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.LogisticsDetailInfo;
import com.zcx.helper.glide.GlideLoader;

/**
 * The head of the tracking page: the parcel's state, its courier and number, and its goods.
 */
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LogisticsDetailInfo info;
    /** What the parcel belongs to ("integral": a points order). */
    private String type;

    /**
     * Of the four arguments, the constructor keeps only context, info and type.
     */
    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        this.context = context;
        this.info = info;
        // type is compared with "integral" only when the price is formatted.
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.logistics_head, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.logistics_head_state)).setText(info.logisticsStatusItem.title);
        ((TextView) view.findViewById(R.id.logistics_head_courier)).setText(info.courierItem.express_name + "：" + info.courierItem.express_number);
        View goods = view.findViewById(R.id.logistics_head_goods);
        // A null goods item hides the whole block, and GONE also drops its space from the layout.
        goods.setVisibility(info.logisticsGoodItem == null ? View.GONE : View.VISIBLE);
        if (info.logisticsGoodItem != null) {
            // The goods fields are filled only when the item is present. For the price, type
            // "integral" and price "300" give "300" followed by the R.string.integral text. Any
            // other type, including null, gives "¥300".
            GlideLoader.getInstance().get(context, info.logisticsGoodItem.thumb, (ImageView) view.findViewById(R.id.logistics_head_image));
            ((TextView) view.findViewById(R.id.logistics_head_title)).setText(info.logisticsGoodItem.title);
            ((TextView) view.findViewById(R.id.logistics_head_price)).setText("integral".equals(type) ? info.logisticsGoodItem.price + context.getString(R.string.integral) : "¥" + info.logisticsGoodItem.price);
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one head row, whether or not goods are present.
        return 1;
    }

    /** Its own view type: the screen's list shares view types among its parts. */
    @Override
    public int getItemViewType(int position) {
        return 25;
    }
}
