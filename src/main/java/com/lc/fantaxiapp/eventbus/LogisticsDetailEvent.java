/*
 * Fieldless object; its class alone is all it conveys.
 */
package com.lc.fantaxiapp.eventbus;

/**
 * 物流详情刷新
 */
public class LogisticsDetailEvent {
    public LogisticsDetailEvent() {

    }
}
