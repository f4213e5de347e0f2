/*
 * Pages the pictures of a goods item full screen. The entries that have a video URL are removed
 * first, and the rest go to VideoPhotoPagerAdapter. A counter "n/total" is set for the start page
 * and then updated on every page change.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.VideoPhotoPagerAdapter;
import com.lc.fantaxiapp.recycler.item.AdvertItem;
import com.lc.fantaxiapp.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a goods, full screen, from the tapped one ("position", counted without the video page;
 * "shop_goods": the AdvertItem). A tap on a picture closes it.
 */
public class MedioPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        AdvertItem advert = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        final List<AdvertItem.PicItem> pictures = new ArrayList<>();
        // Only entries without a video are kept, so "position" indexes this filtered list. For
        // example, for [video, picture, picture], the second picture is position 1.
        for (AdvertItem.PicItem item : advert.list) {
            if (TextUtil.isNull(item.videoUrl)) pictures.add(item);
        }
        final TextView page = findViewById(R.id.medio_page);
        ViewPager pager = findViewById(R.id.medio_pager);
        pager.setAdapter(new VideoPhotoPagerAdapter(pictures, this));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based. For example, page index 2 of 5 pictures shows "3/5".
                page.setText((position + 1) + "/" + pictures.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // The counter is also set directly below, because showing page 0 changes no page and fires
        // no selection event.
        pager.setCurrentItem(position);
        page.setText((position + 1) + "/" + pictures.size());
    }
}
