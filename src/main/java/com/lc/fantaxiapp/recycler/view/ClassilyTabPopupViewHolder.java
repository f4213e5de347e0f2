/*
 * Although it is named a view holder, this is a RecyclerView adapter for the grid of ClassilyItem
 * titles. setList copies the given items into wntjItem and redraws. Each bind colours a title by
 * its item's isSelect flag, and a tap reports the row's position to OnItemClick. The adapter never
 * changes isSelect itself, so the caller must update the flags and then refresh the list to move
 * the highlight.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ClassilyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories of the category popup's grid; the picked one is highlighted, and a tap reports its position.
 */
public class ClassilyTabPopupViewHolder extends RecyclerView.Adapter<ClassilyTabPopupViewHolder.Holder> {

    /**
     * Receives the tapped row's adapter position, which indexes wntjItem.
     */
    public interface OnItemClick {
        void onItemLClick(int position);
    }

    /**
     * setList clears and refills this same list object rather than replacing it, so outside
     * references to wntjItem stay attached.
     */
    public List<ClassilyItem> wntjItem = new ArrayList<>();
    private final Context context;
    private final OnItemClick onItemClick;

    public ClassilyTabPopupViewHolder(Context context, OnItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    public void setList(List<ClassilyItem> list) {
        wntjItem.clear();
        wntjItem.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_classily_one, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ClassilyItem item = wntjItem.get(position);
        holder.title.setText(item.title);
        holder.title.setSelected(item.isSelect);
        // The selected state and the colour are both set on every bind, because a recycled holder
        // keeps whatever the previous row set: main_color when picked, s33 otherwise.
        holder.title.setTextColor(ContextCompat.getColor(context, item.isSelect ? R.color.main_color : R.color.s33));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays right after rows move. It is NO_POSITION (-1) while the row is being
                // removed.
                onItemClick.onItemLClick(holder.getAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.classily_one_title);
        }
    }
}
