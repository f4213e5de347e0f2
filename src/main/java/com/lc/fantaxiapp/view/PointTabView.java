/*
 * Treats its child views as tabs: one of them is selected at a time, and each tap is reported by
 * position.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tabs (its children): a tap selects that tab and reports its position.
 */
public class PointTabView extends LinearLayout {

    public interface OnTabSelectListener {
        void select(int postion);
    }

    private OnTabSelectListener listener;

    public PointTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Listeners are attached once the XML children exist, so children added later are neither
        // selectable nor reported.
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            // The first child starts selected, without the listener being called.
            getChildAt(i).setSelected(i == 0);
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every child is re-marked, so only the tapped one stays selected; a null
                    // listener just skips the report.
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(j == position);
                    }
                    if (listener != null) {
                        listener.select(position);
                    }
                }
            });
        }
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
