package com.lc.fantaxiapp.deleadapter;

import android.content.Context;

import com.lc.fantaxiapp.entity.IntegralHomeInfo;

/**
 * The points tab's header for a logged-in user.
 */
public class InteYesSignNewAdapter extends InteYesSignAdapter {

    public InteYesSignNewAdapter(Context context, IntegralHomeInfo info) {
        super(context, info);
    }
}
