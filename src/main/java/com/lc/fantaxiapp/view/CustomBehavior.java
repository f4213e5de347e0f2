/*
 * AppBarLayout behavior that stops an app bar fling as soon as a new nested scroll begins. The XML
 * constructor installs its own OverScroller into the parent behavior's private mScroller field by
 * reflection. This gives the class a handle on the scroller that the parent flings with.
 * onNestedPreScroll then aborts any running animation before passing the scroll on.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    private OverScroller mScroller;

    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (mScroller == null) {
            // The no-argument constructor skips this step, so mScroller stays null and pre-scrolls
            // pass straight to the parent.
            setParentScroller(context);
        }
    }


    // Replaces the parent behavior's private scroller so its fling can be stopped here
    private void setParentScroller(Context context) {
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // The field is looked up two superclass levels above the runtime class. If the lookup
            // fails, the catch leaves the parent with its own scroller, and aborting mScroller
            // here has no effect on the parent's fling.
            Field field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, mScroller);
        } catch (Exception e) {
        }
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (mScroller != null) {
            // computeScrollOffset returns true only while an animation is still running, so an
            // idle scroller is left alone.
            if (mScroller.computeScrollOffset()) {
                mScroller.abortAnimation();
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
        }
        return super.onTouchEvent(parent, child, ev);
    }

}
