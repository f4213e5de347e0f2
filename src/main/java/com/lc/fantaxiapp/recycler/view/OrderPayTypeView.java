/*
 * Pay-type row: it shows a fixed label and item.title, and a tap opens an AlertDialog listing the
 * two ways to pay. Picking one writes pay_channel and title straight into the bound
 * ShopPayTypeItem and redraws the whole adapter. Unlike the other confirm-order rows, it posts no
 * event.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ShopPayTypeItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The pay-type row: the chosen way to pay; a tap offers the ways (pay_channel 1 Alipay, 2 WeChat Pay).
 */
public class OrderPayTypeView extends AppRecyclerAdapter.ViewHolder<ShopPayTypeItem> {

    public OrderPayTypeView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_order_pay_type;
    }

    @Override
    public void load(int position, final ShopPayTypeItem item) {
        ((TextView) itemView.findViewById(R.id.order_pay_type_title)).setText("支付方式");
        ((TextView) itemView.findViewById(R.id.order_pay_type_value)).setText(item.title);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] ways = {"支付宝", "微信支付"};
                new AlertDialog.Builder(context).setTitle("支付方式").setItems(ways, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // pay_channel is the 1-based index of the choice: which 0 gives "1"
                        // (Alipay) and which 1 gives "2" (WeChat Pay). The order of the ways array
                        // must therefore match the channel codes.
                        item.pay_channel = String.valueOf(which + 1);
                        item.title = ways[which];
                        // The whole list is redrawn so that this row rebinds with its new title.
                        adapter.notifyDataSetChanged();
                    }
                }).show();
            }
        });
    }
}
