/*
 * Builds and binds one page of a banner from a ThemeBean. createView inflates banner_item_2 and
 * keeps its image view in a field, and onBind loads the item's image into that view and sets a
 * click handler. onBind relies on createView having run first on the same instance, since it uses
 * the cached mImageView. A tap routes by the item's type to a web page, a goods detail screen or a
 * store screen, each keyed by content.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.activity.NewShopActivity;
import com.lc.fantaxiapp.activity.WebActivity;
import com.lc.fantaxiapp.recycler.item.ThemeBean;
import com.lc.fantaxiapp.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class Banner2ViewHolder implements MYViewHolder<ThemeBean> {

    /**
     * 图片
     */
    private ImageView mImageView;


    @Override
    public View createView(final Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.banner_item_2, null);
        // The cast requires the layout's root to be a ViewGroup; any other root type would throw
        // ClassCastException.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        mImageView= v.findViewById(R.id.banner_image_2);
        return v;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView,R.mipmap.glide700_188);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "0", "1" and "2" are handled; any other type makes the tap do nothing.
                switch (homeBanenerItem.type) {
                    case "0"://外链
                        WebActivity.startActivitys(context,homeBanenerItem.title,homeBanenerItem.content);
                        break;
                    case "1": //商品
                        GoodDeatilsActivity.StartActivity(context,homeBanenerItem.content);
                        break;
                    case "2": //商家
                        context.startActivity(new Intent(context,NewShopActivity.class).putExtra("integral_order_id",homeBanenerItem.content));
                        break;
                }
            }
        });
    }
}
