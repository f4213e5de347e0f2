// Stand-in for the zcx helper library (not served by any registry): a RecyclerView adapter over a list of
// Items, each item class drawn by the holder class registered for it with addItemHolder.
package com.zcx.helper.adapter;

import android.support.v4.app.Fragment;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class AppRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    /** The layout manager of the list this adapter is set on. */
    protected RecyclerView.LayoutManager layoutManager;
    private final List<T> list = new ArrayList<>();
    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();

    public AppRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void addItemHolder(Class<? extends Item> item, Class<? extends ViewHolder> holder) {
        itemClasses.add(item);
        holderClasses.add(holder);
    }

    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public List<T> getList() {
        return list;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public void setList(List<? extends T> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutManager = recyclerView.getLayoutManager();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // the holder of the item's class, or of the nearest superclass that has one
        Class<?> c = list.get(position).getClass();
        while (c.getSuperclass() != null && !itemClasses.contains(c)) c = c.getSuperclass();
        return itemClasses.indexOf(c);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            ViewHolder holder = holderClasses.get(viewType).getConstructor(Context.class, AppRecyclerAdapter.class).newInstance(context, this);
            holder.itemView = LayoutInflater.from(context).inflate(holder.resourceView(), parent, false);
            holder.onCreate(holder.itemView);
            return new Holder(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).holder.load(position, (Item) list.get(position));
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ViewHolder holder;

        Holder(ViewHolder holder) {
            super(holder.itemView);
            this.holder = holder;
        }
    }

    /** Draws one item: resourceView() is its layout, onCreate finds its views, load fills them. */
    public abstract static class ViewHolder<T extends Item> {
        protected Context context;
        protected AppRecyclerAdapter adapter;
        public View itemView;

        public ViewHolder(Context context, AppRecyclerAdapter adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        public abstract int resourceView();

        protected void onCreate(View view) {
        }

        public abstract void load(int position, T item);
    }

    /** context: a Context, or a support Fragment whose activity is used. */
    public AppRecyclerAdapter(Object context) {
        this.context = context instanceof Fragment ? ((Fragment) context).getActivity() : (Context) context;
    }

    public void addList(List<? extends T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }
}
