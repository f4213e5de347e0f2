/*
 * Banner page holder that shows a store entry from a ShopListItem: a goods image, the store logo
 * and the store name. createView inflates banner_item4 and caches the three views in fields.
 * onBind, which must run after it on the same instance, fills them and makes the goods image open
 * NewShopActivity for the item's store_id.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.NewShopActivity;
import com.lc.fantaxiapp.entity.ShopListItem;
import com.lc.fantaxiapp.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class BannerView4Holder implements MYViewHolder<ShopListItem> {
    /**
     * 商品
     */
    private ImageView mGoodView;

    private ImageView mShopView;

    private TextView shopName;


    @Override
    public View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.banner_item4, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        mGoodView = v.findViewById(R.id.banner4_good_iv);
        mShopView = v.findViewById(R.id.banner4_shop_iv);
        shopName = v.findViewById(R.id.banner4_shop_name);
        return v;
    }

    @Override
    public void onBind(final Context context, int position, final ShopListItem shopItem) {
        // Each image has its own default resource: glide480_480 for the goods picture and
        // glide180_180 for the logo.
        GlideLoader.getInstance().get(context, shopItem.file, mGoodView,R.mipmap.glide480_480);
        GlideLoader.getInstance().get(context, shopItem.logo, mShopView,R.mipmap.glide180_180);
        shopName.setText(shopItem.store_name);

        // Only the goods image is clickable; the logo and name get no listener here.
        mGoodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,NewShopActivity.class).putExtra("integral_order_id",shopItem.store_id));
            }
        });
    }
}
