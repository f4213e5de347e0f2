/*
 * Lays out a list of children three to a row. Each child shows its title and thumbnail, and a tap
 * opens SearchResultActivity with status 0 and the extras chosen by search(). The default search()
 * sends the child's category id with an empty name. ClssfyHotGlideView reuses this grid for brands
 * through the package-private list constructor and overrides search() to send the title instead.
 */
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
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.SearchResultActivity;
import com.lc.fantaxiapp.recycler.item.ClssfyThreeItemItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 三级分类: three to a row; a tap searches the category.
 */
public class ClssfyThreeItemView extends DelegateAdapter.Adapter<ClssfyThreeItemView.Holder> {

    private Activity activity;
    private List<ClssfyThreeItemItem.Child> list;

    public ClssfyThreeItemView(Activity activity, ClssfyThreeItemItem item) {
        // Takes the children from the item; the list is kept as it is, not copied.
        this(activity, item.list);
    }

    /**
     * Package-private so a subclass can pass any list of Child, such as the brand list of a
     * hot-brand item.
     */
    ClssfyThreeItemView(Activity activity, List<ClssfyThreeItemItem.Child> list) {
        this.activity = activity;
        this.list = list;
    }

    /** What a tap on a child searches: its category. */
    Intent search(Intent intent, ClssfyThreeItemItem.Child child) {
        // Sets only the search extras; the caller has already added status 0. An override must
        // return the intent it was given, or one carrying the same target, since startActivity
        // uses the result.
        return intent.putExtra("goods_name", "").putExtra("goods_classify_id", child.goods_classify_id);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns: for example 7 children fill rows of 3, 3 and 1.
        return new GridLayoutHelper(3);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The child is final for the click handler, and the handler is set again on each bind so a
        // recycled cell searches its new child.
        final ClssfyThreeItemItem.Child child = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.classfy_grid_title)).setText(child.title);
        GlideLoader.getInstance().get(activity, child.thumb, (ImageView) holder.itemView.findViewById(R.id.classfy_grid_image), R.mipmap.good_default);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built with the target and status here, then passed through
                // search() so that a subclass can change only the search extras.
                activity.startActivity(search(new Intent(activity, SearchResultActivity.class).putExtra("status", 0), child));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Each kind of section has its own view type, so a list rebuilt from other sections reuses no wrong rows. */
    @Override
    public int getItemViewType(int position) {
        // The brand subclass returns 25 instead, so the brand grid and the category grid never
        // swap holders, even though both inflate item_classfy_grid.
        return 24;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
