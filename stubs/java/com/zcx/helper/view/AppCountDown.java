// Stand-in for the zcx helper library (not served by any registry): a row that counts down to zero each
// second and hands the days, hours, minutes and seconds left to onTime, two digits each.
package com.zcx.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class AppCountDown extends LinearLayout {

    private CountDownTimer timer;

    public AppCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void onTime(String day, String hour, String min, String sec);

    /** Counts down the given milliseconds. */
    public void start(long millis) {
        if (timer != null) timer.cancel();
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                show(left);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    private void show(long millis) {
        long s = millis / 1000;
        onTime(String.format("%02d", s / 86400), String.format("%02d", s / 3600 % 24), String.format("%02d", s / 60 % 60), String.format("%02d", s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) timer.cancel();
    }
}
