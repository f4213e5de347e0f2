/*
 * Carries no data; it has only an empty constructor.
 */
package com.lc.fantaxiapp.eventbus;

public class ShopClassfyClick {
    public ShopClassfyClick() {
    }
}
