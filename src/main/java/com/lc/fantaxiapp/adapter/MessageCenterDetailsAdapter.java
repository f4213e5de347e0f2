/*
 * Binds rows from messagedetails_adapter_item through the project's BaseRecyclerAdapter. The row
 * count is fixed at 25 whatever the size of the list passed in, and convert sets nothing on a row.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.BaseRecyclerAdapter;

import java.util.List;

public class MessageCenterDetailsAdapter extends BaseRecyclerAdapter {
    public MessageCenterDetailsAdapter(Context context, List list) {
        super(context, list, R.layout.messagedetails_adapter_item);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {

    }

    @Override
    public int getItemCount() {
        return 25;
    }
}
