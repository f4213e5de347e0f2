/*
 * Generic holder adapter that forwards the context to AppHolderAdapter and adds an onSelected
 * method with an empty body.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.zcx.helper.adapter.AppHolderAdapter;

public class GoodAttributeAdapter<T, H extends AppHolderAdapter.ViewHolder<T>> extends AppHolderAdapter<T, H> {

    public GoodAttributeAdapter(Context context) {
        super(context);
    }

    public void onSelected() {

    }
}
