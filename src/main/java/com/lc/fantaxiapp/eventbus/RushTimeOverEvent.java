/*
 * Empty class whose constructor takes and stores nothing.
 */
package com.lc.fantaxiapp.eventbus;

/** 拼团时间结束
 *
 */
public class RushTimeOverEvent {
    public RushTimeOverEvent() {
    }
}
