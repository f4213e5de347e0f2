/*
 * Countdown display that writes the day, hour, minute and second strings from each
 * AppCountDown.onTime call into four labels. ButterKnife binds the labels after the layout is
 * inflated.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.zcx.helper.view.AppCountDown;

public class CutDetailTimerView extends AppCountDown {

    @BindView(R.id.cut_title_day)
    TextView mCutTitleDay;
    @BindView(R.id.cut_title_hour)
    TextView mCutTitleHour;
    @BindView(R.id.cut_title_sec)
    TextView mCutTitleSec;
    @BindView(R.id.cut_title_min)
    TextView mCutTitleMin;

    public CutDetailTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cut_detail_timer_layout, this);
        // Must follow inflation, because the bound labels live in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        // Each part goes to its own label, so the day count is shown here too.
        mCutTitleDay.setText(day);
        mCutTitleHour.setText(hour);
        mCutTitleSec.setText(sec);
        mCutTitleMin.setText(min);
    }
}
