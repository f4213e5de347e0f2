/*
 * Empty class with only a no-argument constructor.
 */
package com.lc.fantaxiapp.eventbus;

public class LotteryEvent {

    public LotteryEvent() {

    }
}
