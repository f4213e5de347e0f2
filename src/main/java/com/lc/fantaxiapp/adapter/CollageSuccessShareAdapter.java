/*
 * Holder adapter that pairs ShareItem with Hodler and fills its rows from ShareItem.GetList() as
 * soon as it is constructed.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.lc.fantaxiapp.recycler.item.ShareItem;
import com.lc.fantaxiapp.recycler.view.Hodler;
import com.zcx.helper.adapter.AppHolderAdapter;

public class CollageSuccessShareAdapter extends AppHolderAdapter<ShareItem, Hodler> {
    public CollageSuccessShareAdapter(Context context) {
        super(context);
        setList(ShareItem.GetList());
    }
}
