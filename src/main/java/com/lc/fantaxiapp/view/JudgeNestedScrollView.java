/*
 * Adds nothing to NestedScrollView; the constructor only passes context and layout attributes to
 * the parent.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The shop home's scrolling page.
 */
public class JudgeNestedScrollView extends NestedScrollView {

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
