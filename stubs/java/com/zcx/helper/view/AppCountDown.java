// Stand-in for the zcx helper library (not served by any registry): a layout that counts down to a moment and
// hands each second's days, hours, minutes and seconds (two digits each) to onTime.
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

    /** Counts down the given milliseconds, once a second. */
    public void startCountDown(long millis) {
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
        onTime(two(s / 86400), two(s / 3600 % 24), two(s / 60 % 60), two(s % 60));
    }

    private static String two(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) timer.cancel();
    }
}
