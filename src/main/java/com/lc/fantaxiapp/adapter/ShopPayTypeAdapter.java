/*
 * Registers OrderShopItem and ShopPayLineItem rows with their view classes. It also keeps an
 * OnChange callback that receives an order item together with a number string.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.lc.fantaxiapp.recycler.item.OrderShopItem;
import com.lc.fantaxiapp.recycler.item.ShopPayLineItem;
import com.lc.fantaxiapp.recycler.view.ShopPayLineView;
import com.lc.fantaxiapp.recycler.view.ShopPayTypeView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class ShopPayTypeAdapter  extends AppRecyclerAdapter {
    public ShopPayTypeAdapter(Context context,OnChange change) {
        super(context);
        this.change=change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }
    public interface OnChange{
        void onType(OrderShopItem item,String num);
    }
    /**
     * Assigned from the constructor argument before the item holders are registered.
     */
    public OnChange   change;
}
