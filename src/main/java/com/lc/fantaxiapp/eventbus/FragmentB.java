/*
 * Holds one boolean flag supplied at construction.
 */
package com.lc.fantaxiapp.eventbus;

public class FragmentB {

    public boolean isShow;

    public FragmentB(boolean isShow) {
        this.isShow = isShow;
    }
}
