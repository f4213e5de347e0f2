/*
 * Shows the picked top category's title as a single row at the head of the right pane. Binding
 * sets the title text, a text size of 16 and the colour applied by ChangeUtils.setTextColor, and
 * attaches no tap handler. It inflates the same item_classfy_title layout as ClssfyThreeTitleView
 * but returns view type 22 rather than 23.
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
 * The picked top category as the title of the right pane.
 */
public class CLasfyTwoTitleView extends DelegateAdapter.Adapter<CLasfyTwoTitleView.Holder> {

    private Activity activity;
    /**
     * The category whose title is shown; it is fixed at construction.
     */
    private ClassfyFragmentInfo.ClassFyOneItem item;

    public CLasfyTwoTitleView(Activity activity, ClassfyFragmentInfo.ClassFyOneItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single layout helper, which suits the one row this adapter reports.
        return new SingleLayoutHelper();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout that the second-level title view inflates; only the view type
        // keeps their holders apart.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_title, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        TextView title = holder.itemView.findViewById(R.id.classfy_title_text);
        title.setText(item.title);
        // setTextSize(float) takes scaled pixels, so the title follows the user's font size.
        // ClssfyThreeTitleView never resets the size, so if the two shared holders, its rows could
        // keep this 16.
        title.setTextSize(16);
        ChangeUtils.setTextColor(title);
    }

    @Override
    public int getItemCount() {
        // Always one row, the title.
        return 1;
    }

    /** Each kind of section has its own view type, so a list rebuilt from other sections reuses no wrong rows. */
    @Override
    public int getItemViewType(int position) {
        // If this type matched the 23 of ClssfyThreeTitleView, a holder reused from there would
        // keep that view's search click, because this bind sets no listener.
        return 22;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
