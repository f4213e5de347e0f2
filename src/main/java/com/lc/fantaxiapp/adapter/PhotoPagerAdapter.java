/*
 * Builds the pages of a ViewPager from the pictures in an AdvertItem, with one inflated item_photo
 * layout for each entry of mItem.list. instantiateItem inflates and scales the layout, turns page
 * 0 into a video player when its entry has a video, loads the picture and adds the view to the
 * container. The view itself is returned as the page key, so destroyItem removes that same view
 * and isViewFromObject compares by identity. Tapping an image opens MedioPhoneActivity with the
 * whole item and an index.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.MedioPhoneActivity;
import com.lc.fantaxiapp.recycler.item.AdvertItem;
import com.lc.fantaxiapp.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Pager over mItem.list. Page 0 shows a video player instead of the image when that entry has a
 * video URL.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    /**
     * Source of every page: getCount and each page read mItem.list, and the click handler also
     * reads mItem.videos.
     */
    private AdvertItem mItem;
    private Context mContext;

    public PhotoPagerAdapter(AdvertItem item, Context context) {
        this.mItem = item;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mItem.list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The layout is inflated with no parent because the pager container adds it at the end of
        // this method. The scaling helper runs before any child view is looked up.
        View view = View.inflate(mContext, R.layout.item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ImageView mImageView = view.findViewById(R.id.vp_iv);
        JzvdStd mJzvdStd = view.findViewById(R.id.videoplayer);

        // Only the first entry can become a video, and only when TextUtil.isNull rejects its
        // videoUrl. Every other page keeps the image view.
        if (position == 0 && !TextUtil.isNull(mItem.list.get(0).videoUrl)) {//显示视频
            mImageView.setVisibility(View.GONE);
            mJzvdStd.setVisibility(View.VISIBLE);
            mJzvdStd.setUp(mItem.list.get(0).videoUrl, "", JzvdStd.SCREEN_WINDOW_NORMAL);
            Log.e("视频videourl==", mItem.list.get(0).videoUrl);
            // The entry's picUrl also serves as the player's thumbnail.
            GlideLoader.getInstance().get(mItem.list.get(0).picUrl, mJzvdStd.thumbImageView);
            // A SeekBar holds a single change listener, so this replaces any listener already set
            // on the player's progress bar with callbacks that do nothing.
            mJzvdStd.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed on skips the video slot when mItem.videos is non-empty, so page
                // 3 becomes 2. With no videos it stays 3.
                mContext.startActivity(new Intent(mContext, MedioPhoneActivity.class)
                        .putExtra("position", mItem.videos.size() == 0 ? position : position - 1)
                        .putExtra("shop_goods", mItem)
                );
            }
        });

        // This also runs for the video page, loading the picture into the image view hidden above.
        GlideLoader.getInstance().get(mItem.list.get(position).picUrl, mImageView);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
