/*
 * Holds an integer progress from the constructor and a title item assigned later, null until then.
 */
package com.lc.fantaxiapp.eventbus;

import com.lc.fantaxiapp.recycler.item.GoodTitleItem;

public class ScrollProgress {

    public int progress;

    public GoodTitleItem titleItem;

    public ScrollProgress(int progress) {
        this.progress = progress;
    }
}
