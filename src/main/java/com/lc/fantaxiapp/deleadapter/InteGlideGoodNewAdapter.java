package com.lc.fantaxiapp.deleadapter;

import android.content.Context;

import com.lc.fantaxiapp.entity.GoodItem;

import java.util.List;

/**
 * The points tab's goods in two columns.
 */
public class InteGlideGoodNewAdapter extends InteGlideGoodAdapter {

    public InteGlideGoodNewAdapter(Context context, List<GoodItem> list) {
        super(context, list);
    }
}
