/*
 * Called by HomeRushTimerView when its countdown reaches zero.
 */
package com.lc.fantaxiapp.view.timer;

/**
 * 倒计时结束
 */
public interface OnCountDownTimerListener {

    void onFinish();
}
