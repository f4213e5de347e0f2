package com.lc.fantaxiapp.deleadapter;

import android.content.Context;

/**
 * The points tab's header for a logged-out user.
 */
public class InteSignNoLoginNewAdapter extends InteSignNoLoginAdapter {

    public InteSignNoLoginNewAdapter(Context context) {
        super(context);
    }
}
