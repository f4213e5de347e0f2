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

    private View view;
    private TextView name;
    private TextView number;

    @Override
    public int resourceId() {
        return R.layout.item_multiple_shop;
    }

    @Override
    public void init(View view) {
        this.view = view;
        name = view.findViewById(R.id.multiple_shop_name);
        number = view.findViewById(R.id.multiple_shop_number);
    }

    @Override
    public void load(Context context, int position, final MultipleShopView shop) {
        name.setText(shop.name);
        number.setText(shop.number);
        name.setTextColor(context.getResources().getColor(shop.isSelect ? R.color.main_color : R.color.s33));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MultipleShopAdapter) adapter).selectItem(shop, true);
            }
        });
    }
}
