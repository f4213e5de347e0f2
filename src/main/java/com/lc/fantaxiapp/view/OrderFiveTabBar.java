/*
 * Builds up to six equal-width tabs from a list of titles and keeps track of which one is chosen.
 * A tap and the initial choice both go through select, which recolours the tabs and then calls the
 * onClickN method for that position. The callback must be set before initTab, or the initial
 * choice calls nothing.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of up to six tabs. Tapping a tab, or choosing it in initTab, marks it and calls the callback's onClickN
 * (N = its place, from 1).
 */
public class OrderFiveTabBar extends LinearLayout {

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }

    /**
     * Each tab gets a fixed id by its position, so only six tabs can have one, which is why
     * initTab stops at six.
     */
    private static final int[] TAB_IDS = {R.id.order_tab_1, R.id.order_tab_2, R.id.order_tab_3, R.id.order_tab_4, R.id.order_tab_5, R.id.order_tab_6};

    private OnOrderFunctionCallBack callBack;
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * The chosen tab's index, from 0; -1 until a valid index has been chosen.
     */
    private int selected = -1;

    public OrderFiveTabBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows one tab per title and chooses the tab at index (from 0). */
    public void initTab(List<String> titles, int index) {
        removeAllViews();
        tabs.clear();
        // Titles past the sixth are ignored, since TAB_IDS has only six ids.
        for (int i = 0; i < titles.size() && i < 6; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setId(TAB_IDS[i]);
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        // The initial choice goes through the same path as a tap, so it recolours the tabs and
        // fires the callback too.
        select(index);
    }

    public int getSelected() {
        return selected;
    }

    private void select(int index) {
        // An out-of-range index leaves the tabs unmarked and calls nothing.
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        selected = index;
        // The chosen tab's colour is built from the red, green and blue values kept in
        // BaseApplication.BasePreferences.
        int main = Color.rgb(BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue());
        for (int i = 0; i < tabs.size(); i++) {
            // Unchosen tabs are drawn in opaque dark grey (0xFF333333).
            tabs.get(i).setTextColor(i == index ? main : 0xFF333333);
            tabs.get(i).setSelected(i == index);
        }
        if (callBack == null) {
            return;
        }
        switch (index) {
            case 0:
                callBack.onClick1();
                break;
            case 1:
                callBack.onClick2();
                break;
            case 2:
                callBack.onClick3();
                break;
            case 3:
                callBack.onClick4();
                break;
            case 4:
                callBack.onClick5();
                break;
            // There are at most six tabs, so only index 5 reaches default and calls onClick6.
            default:
                callBack.onClick6();
                break;
        }
    }
}
