/*
 * Lays out the child views of a tag adapter left to right, wrapping onto a new row whenever the
 * next tag would pass the width, with a fixed gap between tags and rows. setAdapter() builds one
 * child per item and gives each a click handler that runs select() and then the listener. select()
 * keeps a single selected index and asks the adapter to redraw the old and new tags. onMeasure()
 * and onLayout() use the same wrapping rule, so tags are placed exactly where they were measured.
 */
package com.lc.fantaxiapp.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tags laid out left to right, wrapping to new lines. A tap selects that tag alone and tells the listener.
 */
public class MyFlowLayout extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(View view, int position, MyFlowLayout parent);
    }

    private MyTagAdapter adapter;
    private OnTagClickListener listener;
    /**
     * Index of the selected child; -1 means no tag is selected.
     */
    private int selected = -1;
    private final int spacing;

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An 8 dp gap in pixels, used both between tags on a row and between rows.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(MyTagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // The first tag counts as selected once there are tags, but select() is not run for it, so
        // the adapter gets no onSelected call here.
        selected = adapter.getCount() > 0 ? 0 : -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i), 0);
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (listener != null) listener.onTagClick(v, position, MyFlowLayout.this);
                }
            });
            addView(tag, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public int getSelected() {
        return selected;
    }

    public void select(int position) {
        // The old tag is unselected only if its index is a real child and differs from the new
        // one, so tapping the selected tag again only repeats onSelected.
        if (selected >= 0 && selected < getChildCount() && selected != position) {
            adapter.unSelected(selected, getChildAt(selected));
        }
        selected = position;
        adapter.onSelected(position, getChildAt(position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, no tag ever wraps.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = Integer.MAX_VALUE;
        int x = 0, y = 0, line = 0, used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A row wraps only if it already holds a tag, so a tag wider than the whole width
            // still gets a row of its own.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += line + spacing;
                line = 0;
            }
            // x includes the gap after each tag. With width 300, gap 8 and three 100-wide tags, x
            // becomes 108 and then 216, and the third tag wraps because 216 + 100 > 300.
            x += child.getMeasuredWidth() + spacing;
            used = Math.max(used, x);
            line = Math.max(line, child.getMeasuredHeight());
        }
        // Unless the width is exact, the view takes its widest row (trailing gap included), capped
        // at the available width.
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : Math.min(used, width);
        // The height is the top of the last row plus that row's tallest tag.
        setMeasuredDimension(w, resolveSize(y + line, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the measured sizes and the same wrap test as onMeasure; the widest row still fits
        // because the width measured earlier includes its trailing gap.
        int width = r - l, x = 0, y = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += line + spacing;
                line = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            line = Math.max(line, child.getMeasuredHeight());
        }
    }

    public MyFlowLayout(Context context) {
        this(context, null);
    }
}
