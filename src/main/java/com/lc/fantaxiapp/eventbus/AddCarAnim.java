/*
 * Bundles a view, a list position and a recycler adapter into one object; the constructor sets all
 * three public fields, and they stay mutable.
 */
package com.lc.fantaxiapp.eventbus;

import android.view.View;

import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * 购物车动画
 */
public class AddCarAnim {
    public View view;
    public int position;
    public AppRecyclerAdapter adapter;

    public AddCarAnim( View view, int position, AppRecyclerAdapter adapter) {
        this.view = view;
        this.position = position;
        this.adapter = adapter;
    }

}
