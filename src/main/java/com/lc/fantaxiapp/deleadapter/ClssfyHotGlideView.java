package com.lc.fantaxiapp.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.SearchResultActivity;
import com.lc.fantaxiapp.entity.ClassfyFragmentInfo;
import com.lc.fantaxiapp.recycler.item.ClssfyHotBrandItemItem;
import com.lc.fantaxiapp.recycler.item.ClssfyImageItem;
import com.lc.fantaxiapp.recycler.item.ClssfyThreeItemItem;
import com.lc.fantaxiapp.recycler.item.ClssfyThreeTitleItem;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 热门品牌: three to a row; a tap searches the brand by name.
 */
public class ClssfyHotGlideView extends DelegateAdapter.Adapter<ClssfyHotGlideView.Holder> {

    private Activity activity;
    private ClssfyHotBrandItemItem item;

    public ClssfyHotGlideView(Activity activity, ClssfyHotBrandItemItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new GridLayoutHelper(3);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final ClssfyThreeItemItem.Child child = item.list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.classfy_grid_title)).setText(child.title);
        GlideLoader.getInstance().get(activity, child.thumb, (ImageView) holder.itemView.findViewById(R.id.classfy_grid_image), R.mipmap.good_default);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", child.title).putExtra("goods_classify_id", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return item.list.size();
    }

    /** Each kind of section has its own view type, so a list rebuilt from other sections reuses no wrong rows. */
    @Override
    public int getItemViewType(int position) {
        return 25;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
