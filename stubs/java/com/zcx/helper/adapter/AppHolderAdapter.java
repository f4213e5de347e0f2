// Stand-in for the zcx helper library (not served by any registry): a list adapter over `list` whose rows are
// made by the holder class named as its second type argument (the holder's layout, then load per row).
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class AppHolderAdapter<T, H extends AppHolderAdapter.ViewHolder<T>> extends BaseAdapter {

    public Context context;
    public List<T> list = new ArrayList<>();

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            try {
                Class<H> type = (Class<H>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
                holder = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            convertView = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            holder.adapter = this;
            holder.init(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        holder.load(context, position, getItem(position));
        return convertView;
    }

    /** One row: its layout, its views (init) and what it shows (load). */
    public abstract static class ViewHolder<T> {
        public AppHolderAdapter adapter;

        public abstract int resourceId();

        public abstract void init(View view);

        public abstract void load(Context context, int position, T t);
    }
}
