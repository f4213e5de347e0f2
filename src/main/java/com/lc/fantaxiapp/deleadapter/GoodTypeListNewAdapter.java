/*
 * Builds the same category tabs row through the parent's constructor, with the same bind and view
 * type 6.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;

import com.lc.fantaxiapp.recycler.item.ClassilyTabItem;

/**
 * The points tab's category tabs row.
 */
public class GoodTypeListNewAdapter extends GoodTypeListAdapter {

    public GoodTypeListNewAdapter(Context context, ClassilyTabItem tabItem, String classfy_id) {
        super(context, tabItem, classfy_id);
    }
}
