/*
 * Shop row for a MultipleShopAdapter. It shows the shop's name and number, colours the name
 * main_color when isSelect is true and s33 otherwise, and on a tap hands the shop to the adapter's
 * selectItem.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.MultipleShopAdapter;
import com.lc.fantaxiapp.entity.MultipleShopView;
import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * A shop row: its name and number, marked when selected; a tap selects it.
 */
public class MultipleShopViewHolder extends AppHolderAdapter.ViewHolder<MultipleShopView> {

    public MultipleShopViewHolder(AppHolderAdapter adapter) {
        super(adapter);
    }

    @Override
    public int resourceId() {
        return R.layout.item_multiple_shop;
    }

    @Override
    public void load(Context context, int position, View view, final MultipleShopView shop) {
        TextView name = view.findViewById(R.id.multiple_shop_name);
        TextView number = view.findViewById(R.id.multiple_shop_number);
        name.setText(shop.name);
        number.setText(shop.number);
        // The colour is set on every bind so that a recycled view drops a stale highlight.
        name.setTextColor(context.getResources().getColor(shop.isSelect ? R.color.main_color : R.color.s33));
        // The cast in the listener requires this holder to live inside a MultipleShopAdapter;
        // inside any other adapter a tap throws ClassCastException. The true flag is passed
        // through unchanged to selectItem.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MultipleShopAdapter) adapter).selectItem(shop, true);
            }
        });
    }
}
