/*
 * Holds a single integer type set by the constructor.
 */
package com.lc.fantaxiapp.eventbus;

public class IntegralBean {

    public int type;

    public IntegralBean(int type) {
        this.type = type;
    }
}
