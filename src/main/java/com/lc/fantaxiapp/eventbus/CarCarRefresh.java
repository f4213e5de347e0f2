/*
 * Holds one integer type code supplied at construction.
 */
package com.lc.fantaxiapp.eventbus;

public class CarCarRefresh {

    public int type;

    public CarCarRefresh(int type){
        this.type = type;
    }
}
