/*
 * Shows one goods item in a single RecyclerView whose first row is the goods header and whose
 * other rows are recommended goods, with a slide-out detail page below. The activity hands in the
 * goods through show, which may come before the view exists; onViewCreated then replays it. show
 * triggers page 1 of the recommendations, and pull-up asks for further pages. Pull-down asks the
 * activity to reload and ends when show is called again. The header's rows open the attribute
 * dialog, switch the activity's pager or slide to the detail page.
 */
package com.lc.fantaxiapp.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.adapter.GoodsListAdapter;
import com.lc.fantaxiapp.adapter.PhotoPagerAdapter;
import com.lc.fantaxiapp.conn.GoodDetailsPost;
import com.lc.fantaxiapp.conn.GoodRecommendPost;
import com.lc.fantaxiapp.dialog.GoodAttributeDialog;
import com.lc.fantaxiapp.entity.GoodAttributeEntity;
import com.lc.fantaxiapp.entity.GoodItem;
import com.lc.fantaxiapp.entity.GoodsInfo;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.lc.fantaxiapp.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

/**
 * The goods tab of the goods detail: pictures and video, title, price, sales and stock, the attribute and
 * comment rows, then recommended goods (pull up for more). Below it, the detail page (图文详情 / 规格参数).
 */
public class GoodsInfoFragment extends AppV4Fragment {

    RelativeLayout bg;
    LinearLayout mLlGoodsDetail;
    LinearLayout mLlGoodsConfig;
    FrameLayout mFlContent;
    ImageView goTop;
    SlideDetailsLayout mSlideScrollView;
    MyRecyclerview mRecyclerview;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The last goods given to show, kept so onViewCreated can display goods that arrived before
     * the view.
     */
    private GoodDetailsPost.Info info;
    private InfoAdapter adapter;
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new InfoAdapter();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            // Pull-down reloads through the activity; the refresh is finished in show, when the
            // new goods come back.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((GoodDeatilsActivity) getActivity()).load();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecommend(page + 1);
            }
        });
        // Replays goods that show received before the view existed.
        if (info != null) {
            show(info);
        }
    }

    /** Shows the goods (kept until the view exists) and its first page of recommendations. */
    public void show(GoodDetailsPost.Info info) {
        this.info = info;
        // Before onViewCreated the adapter is null, so show only stores the goods.
        if (adapter == null) return;
        smartRefreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        // Every show restarts the recommendations at page 1, replacing any earlier ones.
        loadRecommend(1);
    }

    private void loadRecommend(final int page) {
        GoodRecommendPost post = new GoodRecommendPost(new AsyCallBack<GoodsInfo>() {
            @Override
            public void onSuccess(String toast, int what, GoodsInfo goods) throws Exception {
                GoodsInfoFragment.this.page = goods.current_page;
                if (goods.current_page == 1) {
                    adapter.setList(goods.list);
                } else {
                    adapter.addList(goods.list);
                }
                // Pull-up stays on while fewer than the total have been shown. With 10 per page
                // and 15 in total, page 1 gives 10 < 15, so it stays on; page 2 gives 20, so it
                // turns off.
                smartRefreshLayout.setEnableLoadMore(goods.current_page * goods.per_page < goods.total);
            }

            @Override
            public void onEnd(String toast, int what) throws Exception {
                // Ends the pull-up gesture for this request.
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Reads info, so recommendations load only after show has stored the goods.
        post.goods_id = info.good.id;
        post.page = page;
        post.execute(false);
    }

    /**
     * Handles the two detail tabs and the go-top button by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                showDetail(1);
                break;
            case R.id.ll_goods_config:
                showDetail(2);
                break;
            case R.id.wv_detail_go_top:
                // Going back up closes the slide, hides the button and puts the list at its first
                // row, the goods header.
                mSlideScrollView.close();
                goTop.setVisibility(View.GONE);
                mRecyclerview.scrollToPosition(0);
                break;
        }
    }

    /** Slides to the detail page of the type (1 图文详情, 2 规格参数). */
    private void showDetail(int type) {
        mSlideScrollView.open();
        goTop.setVisibility(View.VISIBLE);
        // Exactly one tab is marked selected, matching the type.
        mLlGoodsDetail.setSelected(type == 1);
        mLlGoodsConfig.setSelected(type == 2);
        // Each tab choice swaps in a new web fragment for the goods and type;
        // commitAllowingStateLoss lets the commit go through even after the fragment's state has
        // been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content, GoodDeatilsActivity.webFragment(info.good.id, type))
                .commitAllowingStateLoss();
    }

    /** The goods' own rows, then the recommended goods. */
    private class InfoAdapter extends GoodsListAdapter {

        InfoAdapter() {
            super(getContext(), false);
        }

        @Override
        public int getItemCount() {
            // One header row plus the recommendations: 5 recommended goods make 6 rows, and with
            // no goods yet the list is empty, recommendations included.
            return info == null ? 0 : super.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header (type 1); every other row uses the list adapter's type 0.
            return position == 0 ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) return super.onCreateViewHolder(parent, viewType);
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_good_info_header, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position > 0) {
                // Shifts the position by one so that row 1 binds recommendation 0.
                super.onBindViewHolder(holder, position - 1);
                return;
            }
            View view = holder.itemView;
            GoodItem good = info.good;
            final TextView pageText = view.findViewById(R.id.good_info_page);
            final int pictures = info.advert.list.size();
            ViewPager banner = view.findViewById(R.id.good_info_banner);
            banner.setAdapter(new PhotoPagerAdapter(info.advert, getContext()));
            banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int p) {
                    // Pages count from 1 for display: the first of 4 pictures reads 1/4.
                    pageText.setText((p + 1) + "/" + pictures);
                }
            });
            // With no pictures the counter is blank instead of 1/0.
            pageText.setText(pictures == 0 ? "" : "1/" + pictures);
            ((TextView) view.findViewById(R.id.good_info_title)).setText(good.title);
            // The price follows the first flag set to "1" in the order limit, group, bargain, and
            // is the shop price when none is set. So a goods item with is_limit "0" and is_group
            // "1" shows group_price.
            String price = "1".equals(good.is_limit) ? good.limit_price : "1".equals(good.is_group) ? good.group_price
                    : "1".equals(good.is_bargain) ? good.cut_price : good.shop_price;
            ((TextView) view.findViewById(R.id.good_info_price)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.7f));
            ((TextView) view.findViewById(R.id.good_info_sales)).setText("已售" + good.sales_volume + "件");
            ((TextView) view.findViewById(R.id.good_info_stock)).setText("库存" + good.goods_number + "件");
            // Lists each attribute name after 选择: attributes A and B give "选择 A B".
            StringBuilder names = new StringBuilder("选择");
            for (GoodAttributeEntity attr : good.attrList) {
                names.append(' ').append(attr.attr_name);
            }
            TextView attrRow = view.findViewById(R.id.good_info_attr);
            // Without attributes the row reads 选择数量 instead.
            attrRow.setText(good.attrList.isEmpty() ? "选择数量" : names);
            attrRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GoodDeatilsActivity) getActivity()).openAttribute(GoodAttributeDialog.TYPE_SELECT);
                }
            });
            TextView comment = view.findViewById(R.id.good_info_comment);
            comment.setText("评价(" + info.evaluate_count + ")");
            comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ViewPager) getActivity().findViewById(R.id.normal_good_detail_content)).setCurrentItem(1);
                }
            });
            // The more row opens the 图文详情 detail, the same as its tab.
            view.findViewById(R.id.good_info_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDetail(1);
                }
            });
        }
    }
}
