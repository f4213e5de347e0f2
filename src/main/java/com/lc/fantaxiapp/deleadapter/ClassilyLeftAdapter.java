/*
 * Draws the list of top categories and tracks which one is picked through each item's isSelect
 * flag. A tap on a row that is not picked goes through selectItem, which sets the flags so that
 * the tapped item alone is marked, redraws the list and passes the item to the callback. The
 * callback is where the caller loads the right pane. selectItem is public, so the caller can also
 * pick a category in code, passing its own flag.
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
 * 分类左侧列表: the top categories; the picked one is marked and handed to the callback.
 */
public class ClassilyLeftAdapter extends RecyclerView.Adapter<ClassilyLeftAdapter.Holder> {

    /**
     * The flag is passed through from selectItem unchanged; a tap always sends true.
     */
    public interface OnItemSeletcCallBack {
        void onItemClick(ClassfyFragmentInfo.ClassFyOneItem item, boolean flag);
    }

    private Activity activity;
    private List<ClassfyFragmentInfo.ClassFyOneItem> list;
    /**
     * The callback is called without a null check, so it must be given at construction.
     */
    private OnItemSeletcCallBack callBack;

    public ClassilyLeftAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list, OnItemSeletcCallBack callBack) {
        this.activity = activity;
        this.list = list;
        this.callBack = callBack;
    }

    /** Marks the item as the only picked one and asks for its sub-categories. */
    public void selectItem(ClassfyFragmentInfo.ClassFyOneItem item, boolean flag) {
        // The match is by reference (==), so only that same object is marked. An item that is not
        // in the list leaves every entry unmarked, but the callback still gets it.
        for (ClassfyFragmentInfo.ClassFyOneItem one : list) {
            one.isSelect = one == item;
        }
        // The list is redrawn before the callback runs, so the new mark is drawn even if the
        // callback starts slow work.
        notifyDataSetChanged();
        callBack.onItemClick(item, flag);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_left, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        TextView title = holder.itemView.findViewById(R.id.classfy_left_title);
        title.setText(item.title);
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // mark of the row it showed before. A picked row gets a white background and the
        // ChangeUtils colour; the others get 0xFF333333 text on 0xFFF2F2F2.
        if (item.isSelect) {
            ChangeUtils.setTextColor(title);
            holder.itemView.setBackgroundColor(0xFFFFFFFF);
        } else {
            title.setTextColor(0xFF333333);
            holder.itemView.setBackgroundColor(0xFFF2F2F2);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the category that is already picked does nothing, so the callback is
                // not called again for it.
                if (!item.isSelect) {
                    selectItem(item, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
