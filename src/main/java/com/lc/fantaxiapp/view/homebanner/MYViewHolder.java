package com.lc.fantaxiapp.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * One page of a banner: makes its view once, then binds each item to it.
 */
public interface MYViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
