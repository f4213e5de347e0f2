/*
 * Row holder for the helper's AppHolderAdapter that shows one ShareItem. resourceId names the
 * item_share layout, and load puts imageId into the picture and name into the text.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ShareItem;
import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * A share place's row: its picture and name.
 */
public class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {

    protected Hodler(AppHolderAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_share;
    }

    /**
     * The inflated row arrives as view, so both lookups go through it rather than through stored
     * fields.
     */
    @Override
    protected void load(Context context, int position, View view, ShareItem data) {
        ((ImageView) view.findViewById(R.id.share_image)).setImageResource(data.imageId);
        ((TextView) view.findViewById(R.id.share_name)).setText(data.name);
    }
}
