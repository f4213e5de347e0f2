/*
 * Puts the home banners in one vlayout block whose only item is a ViewPager. Each bind gives the
 * pager a new PagerAdapter that builds one BannerViewHolder page per ThemeBean. The pages are read
 * from the list given at construction, which is kept, not copied. Any change to that list shows up
 * on the next bind or the next page build.
 */
package com.lc.fantaxiapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.fantaxiapp.adapter.BannerViewHolder;
import com.lc.fantaxiapp.recycler.item.ThemeBean;

import java.util.List;

/**
 * 首页轮播: the home banners as pages of BannerViewHolder, one block above the other sections.
 */
public class HomeBannerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ThemeBean> mBanners;

    public HomeBannerAdapter(Context context, List<ThemeBean> banners) {
        mContext = context;
        mBanners = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out the section's one item as a full block.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewPager pager = new ViewPager(mContext);
        // The height is 160 dp turned into pixels; a density of 3 gives 480 px. The LayoutParams
        // are RecyclerView's because the pager sits directly in the RecyclerView.
        pager.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (160 * mContext.getResources().getDisplayMetrics().density)));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the pager.
        return new RecyclerView.ViewHolder(pager) {
        };
    }

    /**
     * A new PagerAdapter on each bind rebuilds every page from the current mBanners, so a rebind
     * after the data changes shows the new banners.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewPager) holder.itemView).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mBanners.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                // Each page gets a new holder and view, bound with its page index and its banner.
                BannerViewHolder banner = new BannerViewHolder();
                View view = banner.createView(mContext);
                banner.onBind(mContext, page, mBanners.get(page));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                // Removes the view the pager is dropping, which undoes the addView in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one item: the pager.
        return 1;
    }

    /**
     * View type 1, apart from the 3, 6, 7 and 8 of the other home sections.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
