/*
 * Recycler adapter that shows OrderGoodItem rows with OrderGoodItemView, the only item type it
 * registers.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.lc.fantaxiapp.recycler.item.OrderGoodItem;
import com.lc.fantaxiapp.recycler.view.OrderGoodItemView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class PayTypePhotoAdapter extends AppRecyclerAdapter {


    public PayTypePhotoAdapter(Context context) {
        super(context);
        addItemHolder(OrderGoodItem.class, OrderGoodItemView.class);
    }


}
