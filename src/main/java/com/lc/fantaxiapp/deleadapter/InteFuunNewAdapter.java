package com.lc.fantaxiapp.deleadapter;

import android.content.Context;

/**
 * The points tab's functions row.
 */
public class InteFuunNewAdapter extends InteFuunAdapter {

    public InteFuunNewAdapter(Context context) {
        super(context);
    }
}
