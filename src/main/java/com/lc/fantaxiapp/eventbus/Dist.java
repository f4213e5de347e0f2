/*
 * Empty holder with a no-argument constructor and no data.
 */
package com.lc.fantaxiapp.eventbus;

/**
 * 商店首页推广事件
 */
public class Dist {

    public Dist(){
    }

}
