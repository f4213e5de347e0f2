/*
 * Holds a page value kept as a string rather than a number.
 */
package com.lc.fantaxiapp.eventbus;

public class Page {

    public String page;

    public Page(String page) {
        this.page = page;
    }
}
