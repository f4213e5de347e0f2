/*
 * GridView that never scrolls on its own and measures tall enough to show every row, so it can sit
 * inside another scrolling container.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class CostomGridview extends GridView {
    public CostomGridview(Context context) {
        super(context);
    }

    public CostomGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CostomGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //禁止滑动
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //这里返回TRUE,那么这个事件就被拦截了,而且不执行这个事件
            return true;
        }

        // Down and up events still reach the grid, so item taps keep working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so the size must fit in 30 bits.
        // Integer.MAX_VALUE >> 2 is 536870911, the largest such size, and AT_MOST lets the grid
        // report its full content height up to that limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
