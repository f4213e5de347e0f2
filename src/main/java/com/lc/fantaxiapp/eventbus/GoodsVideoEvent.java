/*
 * Has no fields; creating one needs no arguments.
 */
package com.lc.fantaxiapp.eventbus;

public class GoodsVideoEvent {

    public GoodsVideoEvent() {
    }
}
