/*
 * Shows one goods thumbnail from thumb_img in the item_order_good_photo layout, with good_default
 * passed as the default picture. The row has no text and no clicks.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.ImageView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.OrderGoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

/**
 * A goods thumbnail in the pay-type list.
 */
public class OrderGoodItemView extends AppRecyclerAdapter.ViewHolder<OrderGoodItem> {

    public OrderGoodItemView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_order_good_photo;
    }

    @Override
    public void load(int position, final OrderGoodItem item) {
        GlideLoader.getInstance().get(item.thumb_img, (ImageView) itemView.findViewById(R.id.order_good_photo_image), R.mipmap.good_default);
    }
}
