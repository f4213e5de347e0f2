package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Two panels, one above the other: the front (first child) shows until open() slides to the details
 * (second child); close() goes back.
 */
public class SlideDetailsLayout extends LinearLayout {

    private boolean open;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        show();
    }

    public void open() {
        open = true;
        show();
    }

    public void close() {
        open = false;
        show();
    }

    private void show() {
        if (getChildCount() == 2) {
            getChildAt(0).setVisibility(open ? GONE : VISIBLE);
            getChildAt(1).setVisibility(open ? VISIBLE : GONE);
        }
    }
}
