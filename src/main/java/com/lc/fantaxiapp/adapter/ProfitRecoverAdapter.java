/*
 * Lets one list hold ProfitOrderItem, ProfitTitleItem and ProfitConItem rows by pairing each item
 * class with its view class through addItemHolder. The adapter keeps no data of its own.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.lc.fantaxiapp.deleadapter.ProfitConView;
import com.lc.fantaxiapp.deleadapter.ProfitOrderView;
import com.lc.fantaxiapp.deleadapter.ProfitTitleView;
import com.lc.fantaxiapp.recycler.item.ProfitConItem;
import com.lc.fantaxiapp.recycler.item.ProfitOrderItem;
import com.lc.fantaxiapp.recycler.item.ProfitTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class ProfitRecoverAdapter extends AppRecyclerAdapter {

    public ProfitRecoverAdapter(Context context) {
        super(context);
        addItemHolder(ProfitOrderItem.class, ProfitOrderView.class);
        addItemHolder(ProfitTitleItem.class, ProfitTitleView.class);
        addItemHolder(ProfitConItem.class, ProfitConView.class);
    }
}
