/*
 * Has no fields or state; only the instance's class identifies it.
 */
package com.lc.fantaxiapp.eventbus;

/**
 * 刷新砍价列表页面
 */
public class CutPriceListEvent {
    public CutPriceListEvent() {

    }
}
