package com.lc.fantaxiapp.view.timer;

/**
 * The milliseconds left of the running limit countdown, kept by the timer views as they tick.
 */
public class TimeCurrent {

    public static long currentMills;
}
