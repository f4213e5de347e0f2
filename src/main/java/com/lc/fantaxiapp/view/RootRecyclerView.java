/*
 * Adds nothing to RecyclerView; the constructor only passes context and layout attributes to the
 * parent.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The home page's outer list.
 */
public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
