/*
 * A flow layout whose setAdapter builds the tags without tracking any selection. Each tap is
 * passed to this class's own listener, which uses a different interface from the parent's.
 */
package com.lc.fantaxiapp.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flow of tags made by its adapter; a tapped tag goes to the OnTagClickListener.
 */
public class MyTagFlowLayout extends MyFlowLayout {

    /**
     * Kept apart from the parent's listener; the parent's setOnTagClickListener takes the other
     * interface.
     */
    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context) {
        super(context);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the parent's setAdapter: no adapter is stored and no selection is made. The
     * position is passed as the view type.
     */
    public void setAdapter(MyTagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            @SuppressWarnings("unchecked")
            View tag = adapter.getView(this, i, adapter.getItem(i), i);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        // The boolean the listener returns is ignored.
                        onTagClickListener.onTagClick(v, position, MyTagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
