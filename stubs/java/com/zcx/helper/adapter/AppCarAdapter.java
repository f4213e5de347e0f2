// Stand-in for the zcx helper library (not served by any registry): the list adapter of cart-like pages (store
// rows with their goods rows), each item class drawn by the holder class registered for it.
package com.zcx.helper.adapter;

import android.content.Context;

public abstract class AppCarAdapter extends AppRecyclerAdapter {

    public AppCarAdapter(Context context) {
        super(context);
    }
}
