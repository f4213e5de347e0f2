package com.lc.fantaxiapp.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a MyTagFlowLayout: one view per data entry.
 */
public abstract class MyTagAdapter<T> {

    private final List<T> data;

    public MyTagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The tag's view for the entry t at position (pos is the same position). */
    public abstract View getView(MyFlowLayout parent, int position, T t, int pos);
}
