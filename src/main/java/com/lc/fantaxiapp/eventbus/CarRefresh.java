/*
 * Wraps a single integer type given to the constructor.
 */
package com.lc.fantaxiapp.eventbus;

public class CarRefresh {

    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
