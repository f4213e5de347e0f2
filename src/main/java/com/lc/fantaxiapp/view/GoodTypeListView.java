/*
 * Rebuilds a row of TextView tabs from a ClassilyTabItem each time load is called. The tab whose
 * id matches the current category gets selected state and main_color. Taps are passed on, with
 * this row, to the item's callback.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ClassilyItem;
import com.lc.fantaxiapp.recycler.item.ClassilyTabItem;

/**
 * A row of category tabs; the one whose id is the current category is highlighted, and a tap on a tab
 * goes to the tab item's onTypelickCallBack with this row (the drop-down's anchor).
 */
public class GoodTypeListView extends LinearLayout {

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item, ViewGroup view);
    }

    public GoodTypeListView(Context context) {
        super(context);
    }

    public GoodTypeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(final ClassilyTabItem tabItem, String classfyId) {
        // The old tabs are removed first, so calling load again replaces the row instead of
        // appending to it.
        removeAllViews();
        for (final ClassilyItem item : tabItem.list) {
            // The tab is inflated without being attached, then added below, so this row gives it
            // its layout params.
            TextView tab = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_classily_one, this, false);
            // item.id must not be null; a null classfyId selects no tab.
            boolean selected = item.id.equals(classfyId);
            // A tab whose item has sub-items gets a " ▾" mark.
            tab.setText(item.list.isEmpty() ? item.title : item.title + " ▾");
            tab.setSelected(selected);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.main_color : R.color.s33));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback set, a tap does nothing.
                    if (tabItem.onTypelickCallBack != null) {
                        tabItem.onTypelickCallBack.onItemClick(item, GoodTypeListView.this);
                    }
                }
            });
            addView(tab);
        }
    }
}
