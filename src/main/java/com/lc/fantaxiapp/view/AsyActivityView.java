package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root frame of a screen whose layout is set by setContentViewAsy.
 */
public class AsyActivityView extends FrameLayout {

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
