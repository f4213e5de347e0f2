/*
 * Holds a string type and an integer tab position; with no constructor, both are set directly.
 */
package com.lc.fantaxiapp.eventbus;

public class OrderItem {
    /*
     * 从哪个订单列表进入，及对应的item
     * */
    public String type;
    public int tab_pos;
}
