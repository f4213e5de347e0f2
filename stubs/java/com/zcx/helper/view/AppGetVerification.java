// Stand-in for the zcx helper library (not served by any registry): the "get code" button of a verification
// form. startCountDown() disables it and counts down the seconds until a new code may be asked for.
package com.zcx.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppGetVerification extends TextView {

    private static final int SECONDS = 60;

    private CharSequence idleText;
    private CountDownTimer timer;

    public AppGetVerification(Context context) {
        super(context);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppGetVerification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Disables the button for 60 seconds, showing the seconds left, then gives back its text. */
    public void startCountDown() {
        if (timer != null) {
            timer.cancel();
        } else {
            idleText = getText();
        }
        setEnabled(false);
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(idleText);
                setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
