/*
 * Builds full-screen pager pages from a list of PicItem: page 0 may be a video, and every other
 * page is a zoomable PhotoView. Each instantiateItem inflates vider_item_photo, chooses the player
 * or the photo, adds the view to the container and returns it as the page key. That matches
 * destroyItem and the identity check in isViewFromObject. Tapping a photo closes the hosting
 * activity.
 */
package com.lc.fantaxiapp.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.BaseActivity;
import com.lc.fantaxiapp.recycler.item.AdvertItem;
import com.lc.fantaxiapp.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoPagerAdapter extends PagerAdapter {


    private List<AdvertItem.PicItem> mlist;
    private Context mContext;
    /**
     * Overwritten by every instantiateItem call, so getPlayer returns the player of the page
     * created last. That need not be page 0 or the page on screen.
     */
    private JzvdStd jzvdStd;

    public JzvdStd getPlayer() {
        return jzvdStd;
    }

    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> list, Context context) {
        this.mlist = list;
        this.mContext = context;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.vider_item_photo, null);

        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        jzvdStd = view.findViewById(R.id.jz_video);
        PhotoView mImageView = view.findViewById(R.id.img_photo);
        // Only entry 0 with a non-empty videoUrl shows the player. Its thumbnail comes from
        // video_snapshot, not picUrl, and this branch loads no picture and sets no tap handler.
        if (position == 0 && !TextUtil.isNull(mlist.get(0).videoUrl)) {//显示视频
            mImageView.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(mlist.get(0).videoUrl, "", JzvdStd.SCREEN_WINDOW_NORMAL);
            GlideLoader.getInstance().get(mlist.get(0).video_snapshot, jzvdStd.thumbImageView);
            // A SeekBar keeps one change listener, so this swaps whatever the player had set for
            // callbacks that do nothing.
            jzvdStd.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        } else {
            // Non-video pages hide the player explicitly and show the PhotoView.
            jzvdStd.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mContext, mlist.get(position).picUrl, mImageView);
            // mContext must be a BaseActivity, or the cast inside this handler throws a
            // ClassCastException on tap.
            mImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((BaseActivity) mContext).finish();
                }
            });
        }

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
