/*
 * Holds one integer type value passed in at construction.
 */
package com.lc.fantaxiapp.eventbus;

public class CollactionItem {

    public int type;

    public CollactionItem(int type) {
        this.type = type;
    }
}
