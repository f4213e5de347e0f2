/*
 * Shows categories as text rows, keeping the list that setList hands in and redrawing after each
 * change. Each row's tap passes its item, and whether that item's id is empty, to the callback
 * given at construction.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.MultipleView;
import com.lc.fantaxiapp.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the shop's category list; a tap reports the category, and whether it is the "all goods" row
 * (the one without an id).
 */
public class ShopHomeClassfyAdapter extends BaseAdapter {

    private final Context context;
    private final OnItemSeletcCallBack callBack;
    /**
     * Starts empty so getCount returns 0 before the first setList.
     */
    private List<MultipleView> list = new ArrayList<>();

    public ShopHomeClassfyAdapter(Context context, OnItemSeletcCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void setList(List<MultipleView> list) {
        // A null list is swapped for an empty one, so getCount and getItem never touch null.
        this.list = list == null ? new ArrayList<MultipleView>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MultipleView getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. The root view of item_shop_classfy must be a
        // TextView, or this cast throws.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_shop_classfy, parent, false));
        final MultipleView item = getItem(position);
        view.setText(item.title);
        // The listener is set again on every bind. A recycled row then reports its current item,
        // not the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is true when TextUtil.isNull(item.id) holds for the row's id.
                callBack.onItemClick(item, TextUtil.isNull(item.id));
            }
        });
        return view;
    }

    /**
     * The callback the host implements. It is handed the tapped item and the all-goods flag.
     */
    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleView item, boolean isAllButton);
    }
}
