/*
 * Generic single-layout RecyclerView adapter: every row inflates layoutRes into a BaseViewHolder,
 * and subclasses fill it in convert. mData is the live backing list: setData swaps it, remove
 * edits it, and getData hands out the same object. Edits made from outside therefore need a notify
 * call before they show.
 */
package com.lc.fantaxiapp.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-layout list: each row inflates layoutRes and is filled by convert.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    private final int layoutRes;

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutRes) {
        this.mContext = context;
        // A null list becomes a new empty one, so getItemCount and getData never meet null.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.layoutRes = layoutRes;
    }

    /** money: the balance that rows are checked against (kept by the subclass). */
    public BaseRecyclerAdapter(Context context, List<T> data, int layoutRes, String money) {
        // The money argument is not stored here; apart from that, this constructor behaves exactly
        // like the three-argument one.
        this(context, data, layoutRes);
    }

    public abstract void convert(BaseViewHolder holder, T item);

    /** Shows the given rows instead of the current ones. */
    public void setData(List<T> data) {
        // The given list is kept rather than copied, so the caller and the adapter share it from
        // then on.
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void remove(int position) {
        // position must lie within 0 to size-1, or List.remove throws IndexOutOfBoundsException
        // before any notify runs; notifyItemRemoved then animates just that one row.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because all rows use the same layout.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
