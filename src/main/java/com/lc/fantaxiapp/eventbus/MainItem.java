/*
 * Holds one integer position passed to the constructor.
 */
package com.lc.fantaxiapp.eventbus;

/**
 * mainactivity底部点击事件
 */
public class MainItem {

    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
