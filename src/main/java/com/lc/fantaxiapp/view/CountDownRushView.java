/*
 * Countdown display that fills hour, minute and second labels from the values AppCountDown passes
 * to onTime. The labels are bound by ButterKnife after the layout is inflated and are then styled
 * through ChangeUtils.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.zcx.helper.view.AppCountDown;

public class CountDownRushView extends AppCountDown {


    @BindView(R.id.count_down_three_hour1)
    TextView hour1;
    @BindView(R.id.count_down_three_min1)
    TextView min1;
    @BindView(R.id.count_down_three_sec1)
    TextView sec1;
    @BindView(R.id.count_down_three_dian1)
    TextView dian1;
    @BindView(R.id.count_down_three_dian2)
    TextView dian2;

    public CountDownRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_three, this);
        // Binding must follow inflation, because the bound views only exist once the layout has
        // been inflated into this view.
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(hour1);
        ChangeUtils.setViewColor(min1);
        ChangeUtils.setViewColor(sec1);
        ChangeUtils.setTextColor(dian1);
        ChangeUtils.setTextColor(dian2);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        this.hour1.setText(hour);
        this.min1.setText(min);
        this.sec1.setText(sec);
    }
}
