/*
 * Adds nothing to Guide; it only passes the context and attributes on to Guide.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.pager.Guide;

/**
 * The first-run guide's pager.
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
