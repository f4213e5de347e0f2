/*
 * No fields; the no-argument constructor does nothing.
 */
package com.lc.fantaxiapp.eventbus;

/**
 * 积分月流水
 */
public class ProfitMonth {
    public ProfitMonth() {
    }
}
