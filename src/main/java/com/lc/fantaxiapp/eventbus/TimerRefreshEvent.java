/*
 * Holds nothing; instances differ only by identity.
 */
package com.lc.fantaxiapp.eventbus;

/**
 * 计时刷新
 */
public class TimerRefreshEvent {

    public TimerRefreshEvent() {

    }
}
