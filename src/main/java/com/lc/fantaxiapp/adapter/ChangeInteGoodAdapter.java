/*
 * Horizontal recycler adapter that renders ClassilyItem rows with ClassilyOneView.
 * horizontalLayoutManager returns a LinearLayoutManager whose smooth scrolls center their target
 * and run slowly. notifyChanged redraws the list, finds the first selected row on UtilAsyHandler
 * and jumps the inherited layoutManager to that row, so that manager must be a
 * LinearLayoutManager. Subclasses supply onItemCallBack.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;

import com.lc.fantaxiapp.recycler.item.ClassilyItem;
import com.lc.fantaxiapp.view.ClassilyOneView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.util.UtilAsyHandler;

public abstract class ChangeInteGoodAdapter extends AppRecyclerAdapter {

    public ChangeInteGoodAdapter(Context context) {
        super(context);
        addItemHolder(ClassilyItem.class, ClassilyOneView.class);

    }

    public abstract void onItemCallBack(ClassilyItem item, int position);

    @Override
    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        LinearLayoutManager manage = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {

                            // Centers the target view inside the visible box
                            @Override
                            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                                // Example: a box from 0 to 1000 and a view from 100 to 300 give
                                // 500 - 200 = 300, so the view moves 300 px forward and its center
                                // lands on 500.
                                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                            }

                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // Returns milliseconds per pixel, or 100 ms per inch of screen. At
                                // 480 dpi one pixel takes about 0.21 ms, so a 1000 px scroll takes
                                // about 208 ms.
                                return 100f / displayMetrics.densityDpi;
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        manage.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manage;
    }

    public void notifyChanged(final RecyclerView recyclerView) {
        notifyDataSetChanged();
        new UtilAsyHandler<Integer>() {
            @Override
            protected Integer doHandler() {
                try {
                    // The wait runs inside doHandler, so the jump in doComplete comes at least 100
                    // ms after notifyDataSetChanged. The loop returns the first selected index,
                    // for example 2 when rows 2 and 5 are both selected, and the cast needs every
                    // list element to be a ClassilyItem.
                    Thread.sleep(100);
                    for (int i = 0; i < getItemCount(); i++) {
                        ClassilyItem item = (ClassilyItem) getList().get(i);
                        if (item.isSelect) {
                            return i;
                        }
                    }
                } catch (InterruptedException e) {

                }

                // Falls back to the first row when no row is selected or the sleep is interrupted.
                return 0;
            }

            // Receives the index from doHandler. Offset 0 places that row at the start edge at
            // once, without the centering smooth scroller defined above.
            @Override
            protected void doComplete(Integer integer) {

                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(integer, 0);
                Log.e("doComplete: ", "integer:" + integer);

            }
        };
    }
}
