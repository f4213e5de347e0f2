/*
 * LinearLayout that, on touch down, asks its parent not to intercept the rest of the gesture, so
 * the parent cannot take over a drag that starts here.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //MotionEvent为DOWN的向父View传递，使父View交出Touch事件
            case MotionEvent.ACTION_DOWN:
                // This runs only when no child consumed the down event, and the request holds
                // until the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }

        return super.onTouchEvent(event);
    }
}
