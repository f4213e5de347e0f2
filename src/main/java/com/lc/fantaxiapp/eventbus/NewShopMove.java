/*
 * Holds one boolean, named type, given at construction.
 */
package com.lc.fantaxiapp.eventbus;

public class NewShopMove {

    public boolean type;

    public NewShopMove(boolean type) {
        this.type = type;
    }
}
