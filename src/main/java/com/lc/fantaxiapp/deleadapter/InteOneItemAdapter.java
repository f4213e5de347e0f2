/*
 * Shows one row with the picture at info.adv.file, loaded through GlideLoader with
 * R.mipmap.adv_default passed as the default image. The picture is loaded again on every bind, so
 * after a caller changes info.adv, notifying the adapter shows the new picture.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.IntegralHomeInfo;
import com.zcx.helper.glide.GlideLoader;

/**
 * 积分 ad row: the picture of the mall's ad.
 */
public class InteOneItemAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor keeps the caller's object. info and info.adv must be non-null by the time
     * the row is bound.
     */
    private IntegralHomeInfo info;

    public InteOneItemAdapter(Context context, IntegralHomeInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.inte_one_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, info.adv.file, (ImageView) holder.itemView.findViewById(R.id.inte_one_image), R.mipmap.adv_default);
    }

    /** A type of its own, so that rows of the page's adapters never share a recycled view. */
    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever info holds.
        return 1;
    }
}
