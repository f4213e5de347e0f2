/*
 * Bundles a type code, a SmartRefreshLayout and a page number; the single constructor sets all
 * three as public fields.
 */
package com.lc.fantaxiapp.eventbus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewShopEvent {

    public int type;

    public SmartRefreshLayout smartRefreshLayout;
    public int page;


    public NewShopEvent(int type, SmartRefreshLayout smartRefreshLayout,int page) {
        this.type = type;
        this.smartRefreshLayout = smartRefreshLayout;
        this.page = page;
    }
}
