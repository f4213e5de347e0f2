/*
 * Store head row of the pay-type list, showing store_name and the goods count as 共N件. A tap casts
 * the owning adapter to ShopPayTypeAdapter and, when its change listener is set, calls onType with
 * the store and its number.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.ShopPayTypeAdapter;
import com.lc.fantaxiapp.recycler.item.OrderShopItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * A store row of the pay-type list: its name and goods count; a tap tells the adapter's OnChange.
 */
public class ShopPayTypeView extends AppRecyclerAdapter.ViewHolder<OrderShopItem> {

    public ShopPayTypeView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_shop_pay_type;
    }

    @Override
    public void load(int position, final OrderShopItem item) {
        ((TextView) itemView.findViewById(R.id.shop_pay_type_name)).setText(item.store_name);
        ((TextView) itemView.findViewById(R.id.shop_pay_type_number)).setText("共" + item.number + "件");
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopPayTypeAdapter payTypeAdapter = (ShopPayTypeAdapter) adapter;
                // The listener is optional; when none is set, the tap does nothing.
                if (payTypeAdapter.change != null) {
                    // item.number is passed beside the item and is the same value the row shows as
                    // 共N件.
                    payTypeAdapter.change.onType(item, item.number);
                }
            }
        });
    }
}
