package com.lc.fantaxiapp.deleadapter;

import android.content.Context;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.LogisticsTopItem;

/**
 * The latest tracking step, marked in the main colour.
 */
public class LogisticsTopView extends LogisticsMiddleView {

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        super(context, item.context, item.time, R.color.main_color, 26);
    }
}
