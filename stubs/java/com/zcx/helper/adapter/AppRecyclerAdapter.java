// Stand-in for the zcx helper library (not served by any registry): a list adapter of mixed rows. Each item class
// is registered with the holder class that shows it; a holder inflates its resourceId() and fills it in load().
package com.zcx.helper.adapter;

import android.app.Fragment;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class AppRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Shows one kind of item; made by the adapter through its (Context, AppRecyclerAdapter) constructor. */
    public abstract static class ViewHolder<T extends Item> {

        protected final Context context;
        protected final AppRecyclerAdapter adapter;
        protected View itemView;

        public ViewHolder(Context context, AppRecyclerAdapter adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        public abstract int resourceId();

        /** Finds the row's views; called once, after inflating. */
        protected void bind(View view) {
        }

        public abstract void load(int position, T item);
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ViewHolder<Item> app;

        Holder(View view, ViewHolder<Item> app) {
            super(view);
            this.app = app;
        }
    }

    protected final Context context;
    private final List<Item> list = new ArrayList<>();
    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();

    /** context: a Context, or a fragment whose activity is used. */
    public AppRecyclerAdapter(Object context) {
        if (context instanceof Context) {
            this.context = (Context) context;
        } else if (context instanceof android.support.v4.app.Fragment) {
            this.context = ((android.support.v4.app.Fragment) context).getActivity();
        } else if (context instanceof Fragment) {
            this.context = ((Fragment) context).getActivity();
        } else {
            throw new IllegalArgumentException("not a context: " + context);
        }
    }

    public void addItemHolder(Class<? extends Item> item, Class<? extends ViewHolder> holder) {
        itemClasses.add(item);
        holderClasses.add(holder);
    }

    public void setList(List<? extends Item> items) {
        list.clear();
        addList(items);
    }

    public void addList(List<? extends Item> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public List<Item> getList() {
        return list;
    }

    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> c = list.get(position).getClass();
        for (int i = 0; i < itemClasses.size(); i++) {
            if (itemClasses.get(i).isAssignableFrom(c)) return i;
        }
        throw new IllegalStateException("no holder for " + c.getName());
    }

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<Item> app;
        try {
            Constructor<? extends ViewHolder> c = holderClasses.get(viewType).getConstructor(Context.class, AppRecyclerAdapter.class);
            app = c.newInstance(context, this);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + holderClasses.get(viewType).getName(), e);
        }
        View view = LayoutInflater.from(context).inflate(app.resourceId(), parent, false);
        app.itemView = view;
        app.bind(view);
        return new Holder(view, app);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).app.load(position, list.get(position));
    }
}
