/*
 * Inflates a layout with hour, minute and second fields and shows a millisecond count as two-digit
 * values. setDownTime() stores and shows the start value. startDownTimer() then counts down once
 * per second from that value, updating the fields and the shared TimeCurrent.currentMills. On
 * reaching zero it shows 00:00:00 and tells the listener.
 */
package com.lc.fantaxiapp.view.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.ChangeUtils;

/**
 * 限时抢购倒计时: hours, minutes and seconds left, ticking each second.
 */
public class HomeRushTimerView extends LinearLayout {

    private TextView hour, minute, second;
    private long downTime;
    private CountDownTimer timer;
    private OnCountDownTimerListener listener;

    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_rush_timer, this);
        hour = findViewById(R.id.timer_hour);
        minute = findViewById(R.id.timer_minute);
        second = findViewById(R.id.timer_second);
        ChangeUtils.setViewColor(hour);
        ChangeUtils.setViewColor(minute);
        ChangeUtils.setViewColor(second);
    }

    /**
     * Only shows the time; the countdown does not run until startDownTimer() is called.
     */
    public void setDownTime(long millis) {
        downTime = millis;
        show(millis);
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void startDownTimer() {
        // Cancelling the old timer keeps a single countdown running and writing TimeCurrent.
        if (timer != null) {
            timer.cancel();
        }
        // Always starts from downTime, not from the time left, so a restart begins the full span
        // again.
        timer = new CountDownTimer(downTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TimeCurrent.currentMills = millisUntilFinished;
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                TimeCurrent.currentMills = 0;
                show(0);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    private void show(long millis) {
        // For example, 3725000 ms gives s = 3725, shown as 01:02:05. Hours do not wrap at 24, so
        // 90000 s shows 25 hours.
        long s = millis / 1000;
        hour.setText(String.format("%02d", s / 3600));
        minute.setText(String.format("%02d", s / 60 % 60));
        second.setText(String.format("%02d", s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks after the view leaves the window; a cancelled CountDownTimer does not
        // call onFinish, so the listener is not told.
        if (timer != null) {
            timer.cancel();
        }
    }
}
