package com.lc.fantaxiapp.view.flowlayout;

import java.util.ArrayList;
import android.view.View;

import java.util.List;

/**
 * The tags of a MyFlowLayout: makes each tag's view and draws it selected or not.
 */
public abstract class MyTagAdapter<T> {

    private final List<T> data;

    public MyTagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(MyFlowLayout parent, int position, T t, int type);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
