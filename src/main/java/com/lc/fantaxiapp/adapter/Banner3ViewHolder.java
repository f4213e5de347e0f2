/*
 * Banner page holder for banner_item_3. createView inflates the layout and caches its image view,
 * and onBind, which must follow createView on the same instance, loads the ThemeBean's file into
 * it. Every tap opens the goods detail screen, whatever the item's type.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.recycler.item.ThemeBean;
import com.lc.fantaxiapp.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class Banner3ViewHolder implements MYViewHolder<ThemeBean> {

    /**
     * 图片
     */
    private ImageView mImageView;


    @Override
    public View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.banner_item_3, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        mImageView= v.findViewById(R.id.banner_image_3);
        return v;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // No default image is passed here, unlike the other banner holders.
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView);

        //商品
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The goods id comes from adv_id, not from content as in the type-routed holders.
                GoodDeatilsActivity.StartActivity(context,homeBanenerItem.adv_id);
            }
        });
    }
}
