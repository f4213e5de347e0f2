/*
 * Fills itself with one equally wide text tab per title and ties the tabs to a ViewPager. Tapping
 * a tab turns the pager to that page. The pager's page-change listener and the first call both run
 * select(), which colours the current tab and greys the rest.
 */
package com.lc.fantaxiapp.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.utils.ChangeUtils;

/**
 * A row of tab titles over a pager: a tap turns the pager, and the pager's page marks its title.
 */
public class MagicIndicator extends LinearLayout {

    private ViewPager pager;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Calling this again replaces the tabs, but each call also adds another page-change listener
     * to the pager it is given.
     */
    public void setViewPager(final ViewPager viewPager, String... titles) {
        pager = viewPager;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            final int page = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field, so a tap moves whichever pager was set most recently.
                    pager.setCurrentItem(page);
                }
            });
            // Width 0 with weight 1 splits the row evenly between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // onPageSelected fires only when the page changes, so the current page is marked here.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast relies on every child being a tab added above.
            TextView tab = (TextView) getChildAt(i);
            if (i == position) {
                ChangeUtils.setTextColor(tab);
            } else {
                // A position with no tab leaves every tab grey.
                tab.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
