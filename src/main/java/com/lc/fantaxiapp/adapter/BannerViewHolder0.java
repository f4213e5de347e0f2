/*
 * Banner page holder for banner_item0 that shows a ThemeBean's image blurred and center-cropped.
 * createView inflates the layout and caches the image view. onBind, called afterwards on the same
 * instance, loads the image through Glide directly rather than the GlideLoader helper, applying
 * two transformations. It then routes taps by type the same way as the other ThemeBean holders.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.activity.NewShopActivity;
import com.lc.fantaxiapp.activity.WebActivity;
import com.lc.fantaxiapp.recycler.item.ThemeBean;
import com.lc.fantaxiapp.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.transformations.BlurTransformation;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class BannerViewHolder0 implements MYViewHolder<ThemeBean> {
    private ImageView mImageView;

    @Override
    public View createView(final Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.banner_item0, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        mImageView = v.findViewById(R.id.banner0_image);
        return v;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // The transformations are passed in order, blur first and then CenterCrop, with
        // glide480_480 shown as the placeholder while the load runs.
        Glide.with(context)
                .load(homeBanenerItem.file)
                .bitmapTransform(new BlurTransformation(context, 30, 4), new CenterCrop(context))
                .placeholder(R.mipmap.glide480_480)
                .into(mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (homeBanenerItem.type) {
                    case "0"://外链
                        WebActivity.startActivitys(context, homeBanenerItem.title, homeBanenerItem.content);
                        break;
                    case "1": //商品
                        GoodDeatilsActivity.StartActivity(context, homeBanenerItem.content);
                        break;
                    case "2": //商家
                        // For a store item, the content value goes into the integral_order_id
                        // extra, the same key the other holders use when opening NewShopActivity.
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.content));
                        break;
                }
            }
        });

    }
}
