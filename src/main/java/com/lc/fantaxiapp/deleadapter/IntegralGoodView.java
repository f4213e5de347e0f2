/*
 * Shows one row describing a points goods from info: the first advert picture, name, points with
 * an optional money part, freight, exchanged count, and a WebView loading info.url. All values are
 * read again on every bind, so the row follows changes to info's contents only when the adapter is
 * notified.
 */
package com.lc.fantaxiapp.deleadapter;

import android.webkit.WebView;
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
import com.lc.fantaxiapp.entity.IntegralGoodInfo;
import com.zcx.helper.glide.GlideLoader;

/**
 * A points goods: its picture, name, points (and money), freight, how many were exchanged, and its web description.
 */
public class IntegralGoodView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private IntegralGoodInfo info;

    public IntegralGoodView(Context context, IntegralGoodInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.integral_good_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // Only the first picture is used. When the list is empty the image view is left as the
        // layout provides it. advertItem and its list must be non-null.
        if (!info.advertItem.list.isEmpty()) {
            GlideLoader.getInstance().get(context, info.advertItem.list.get(0).picUrl, (ImageView) view.findViewById(R.id.integral_good_image));
        }
        ((TextView) view.findViewById(R.id.integral_good_name)).setText(info.integral_name);
        // Null, "" and any price equal to zero, such as "0" or "0.00", give an empty suffix. A
        // price of "12.5" gives "+¥12.5", which is appended after the points and the
        // R.string.integral text. A price that is not a number throws NumberFormatException.
        String price = info.price == null || info.price.isEmpty() || Float.valueOf(info.price) == 0 ? "" : "+¥" + info.price;
        ((TextView) view.findViewById(R.id.integral_good_integral)).setText(info.integral + context.getString(R.string.integral) + price);
        ((TextView) view.findViewById(R.id.integral_good_freight)).setText("运费：¥" + info.freight_price);
        ((TextView) view.findViewById(R.id.integral_good_number)).setText("已兑换" + info.add_number + "件");
        ((WebView) view.findViewById(R.id.integral_good_web)).loadUrl(info.url);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type: the screen's list shares view types among its parts. */
    @Override
    public int getItemViewType(int position) {
        return 21;
    }
}
