/*
 * Shows one shop by the store id from the intent. The state of the goods list lives in the fields
 * of goodListPost (sort, category, new flag, page). Each tab, sort, category pick, refresh or page
 * load sets those fields, then sends the request again. Every page of goods goes into two
 * adapters, single column and grid, so the form button only switches which list is visible. The
 * dynamic tab switches to a second refresh layout, which pages articles through articlePost.page.
 * Follow and unfollow share one callback, which flips the follow state and count locally.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.CarNumberPost;
import com.lc.fantaxiapp.conn.CollectShopPost;
import com.lc.fantaxiapp.conn.StoreArticleListPost;
import com.lc.fantaxiapp.conn.StoreCancelCollectPost;
import com.lc.fantaxiapp.conn.StoreClassfyPost;
import com.lc.fantaxiapp.conn.StoreGoodListPost;
import com.lc.fantaxiapp.conn.StoreHeadPost;
import com.lc.fantaxiapp.entity.ArticleListBean;
import com.lc.fantaxiapp.entity.MultipleView;
import com.lc.fantaxiapp.eventbus.MainItem;
import com.lc.fantaxiapp.eventbus.OnTableClickEvent;
import com.lc.fantaxiapp.eventbus.ShopClassfyClick;
import com.lc.fantaxiapp.popup.ShopClassfyPopup;
import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.lc.fantaxiapp.recycler.item.ShopDynimicItem;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.BezierAnim;
import com.lc.fantaxiapp.view.JudgeNestedScrollView;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 店铺首页: the shop (extra "integral_order_id" = store id) with its head (logo, name, type, followers and the
 * follow button), its tabs (home, all goods, new goods, articles), the sort bar of all goods (综合, 销量, 价格 up and down),
 * the list form (single column or grid), its categories (ShopClassfyPopup) and the links to its details and its
 * contact. Tab, sort and form clicks are handled as an OnTableClickEvent, the category buttons as a ShopClassfyClick.
 */
public class NewShopActivity extends BaseActivity {

    @BindView(R.id.cl) CoordinatorLayout cl;
    @BindView(R.id.new_shop_refreshLayout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.new_shop_refreshLayout_new) SmartRefreshLayout smartRefreshLayoutNew;
    @BindView(R.id.new_shop_judge) JudgeNestedScrollView scrollView;
    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.shop_title_image) ImageView mShopTitleImage;
    @BindView(R.id.shop_title_logo) ImageView mShopTitleLogo;
    @BindView(R.id.shop_title_shopname) TextView mShopTitleShopname;
    @BindView(R.id.shop_title_shoptype) TextView mShopTitleShoptype;
    @BindView(R.id.shop_title_collection) ImageView mShopTitleCollection;
    @BindView(R.id.shop_title_bg) RelativeLayout mShopTitleBg;
    @BindView(R.id.shop_title_collectionnumber) TextView collectionnumber;
    @BindView(R.id.newshop_detail_finish) RelativeLayout mShopDetailFinish;
    @BindView(R.id.newshop_detail_search) LinearLayout mShopDetailSearch;
    @BindView(R.id.new_shop_tab) LinearLayout tab;
    @BindView(R.id.newshop_detail_more) ImageView mShopDetailMore;
    @BindView(R.id.newshop_detail_classfy) ImageView mShopDetailClassfy;
    @BindView(R.id.newshop_details_tab_home) RelativeLayout home;
    @BindView(R.id.new_shop_all_good) View allGood;
    @BindView(R.id.newshop_details_tab_all) RelativeLayout all;
    @BindView(R.id.newshop_details_tab_news) RelativeLayout news;
    @BindView(R.id.newshop_details_tab_dynamic) RelativeLayout dynamic;
    @BindView(R.id.newshop_detail_search_bg) RelativeLayout mShopDetailsearch_bg;
    @BindView(R.id.shop_title_newbg) RelativeLayout mShopTitleNewbg;
    @BindView(R.id.newshop_detail_rl_title) LinearLayout mShopDetailRlTitle;
    @BindView(R.id.newshop_details_layout) FrameLayout details_layout;
    @BindView(R.id.newshop_allgood_multiple) TextView mNewshopAllgoodMultiple;
    @BindView(R.id.newshop_allgood_volume) TextView mNewshopAllgoodVolume;
    @BindView(R.id.newshop_allgood_layout) LinearLayout mNewshopAllgoodLayout;
    @BindView(R.id.newshop_allgood_layout_iamge) LinearLayout priceImage;
    @BindView(R.id.newshop_allgood_one_rec) RecyclerView mNewshopAllgoodOneRec;
    @BindView(R.id.newshop_allgood_two_good) MyRecyclerview mNewshopAllgoodTwoGood;
    @BindView(R.id.newshop_detail_shop_bottom) RelativeLayout bottom;
    @BindView(R.id.newshop_detail_shop_bottom_number) TextView number;
    @BindView(R.id.newshop_detail_shop_bottom_price) TextView price;
    @BindView(R.id.newshop_detail_shop_bottom_comment) TextView comment;
    @BindView(R.id.newshop_resault_vg) BezierAnim bezierAnim;
    @BindView(R.id.newshop_detail_addcar) RelativeLayout addcar;
    @BindView(R.id.newshop_detail_carnumber) TextView carNumber;
    @BindView(R.id.newshop_detail_shop_normal) LinearLayout normal;
    @BindView(R.id.newshop_detail_shop_details) TextView mShopDetailTv;
    @BindView(R.id.newshop_detail_shop_hotclassfy) RelativeLayout mhotclassfy;
    @BindView(R.id.newshop_detail_addcarimagview) ImageView addcarImage;
    @BindView(R.id.newview_screen_zw) View zw;
    @BindView(R.id.newview_screen_one_view) View one_view;
    @BindView(R.id.newview_screen_one_from) ImageView form;
    @BindView(R.id.newshop_detail_shop_bottom_car) ImageView bottomcar;
    @BindView(R.id.newshop_detail_shop_bottom_numberbg) RelativeLayout numberbg;
    @BindView(R.id.newshop_detail_gotop) ImageView mGoTop;
    @BindView(R.id.ll_empty) LinearLayout ll_empty;
    @BindView(R.id.view) View view;
    @BindView(R.id.rl_search) RelativeLayout rl_search;
    @BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout toolbarLayout;

    /**
     * Set from the "integral_order_id" extra and copied to every request in onCreate.
     */
    public String storeId;
    /**
     * Null until the head request succeeds. The follow and contact actions check it first.
     */
    public StoreHeadPost.Info head;
    ShopClassfyPopup classfyPopup;
    private final GoodAdapter oneAdapter = new GoodAdapter(R.layout.item_shop_good);
    private final GoodAdapter twoAdapter = new GoodAdapter(R.layout.item_shop_good_grid);
    final ArticleAdapter articleAdapter = new ArticleAdapter();
    /**
     * true when the single-column list is visible, false for the grid.
     */
    private boolean single;
    /**
     * The page shown last and the last page the server has, both taken from each goods reply.
     */
    private int page = 1, lastPage = 1;

    /**
     * The head request. It keeps the reply in head, draws logo, background, name and type, and
     * shows the follow state.
     */
    private final StoreHeadPost headPost = new StoreHeadPost(new AsyCallBack<StoreHeadPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, StoreHeadPost.Info info) throws Exception {
            head = info;
            GlideLoader.getInstance().get(NewShopActivity.this, info.logo, mShopTitleLogo, R.mipmap.glide180_180);
            GlideLoader.getInstance().get(NewShopActivity.this, info.bg_img, mShopTitleImage);
            mShopTitleShopname.setText(info.store_name);
            mShopTitleShoptype.setText(info.shop_type);
            showCollect();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Goods pages. page 1 replaces the lists and later pages are appended. Both adapters get the
     * same items, so switching the form shows the same goods.
     */
    public final StoreGoodListPost goodListPost = new StoreGoodListPost(new AsyCallBack<StoreGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, StoreGoodListPost.Info info) throws Exception {
            // The paging state comes from the server's reply, not from the page that was asked
            // for.
            page = info.current_page;
            lastPage = info.last_page;
            if (page == 1) {
                oneAdapter.setList(info.list);
                twoAdapter.setList(info.list);
            } else {
                oneAdapter.addList(info.list);
                twoAdapter.addList(info.list);
            }
            // The empty view follows the item count after the update, so a first page with no
            // items shows it.
            ll_empty.setVisibility(oneAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished because a refresh and a load-more both go through this request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private final StoreArticleListPost articlePost = new StoreArticleListPost(new AsyCallBack<ArticleListBean>() {
        @Override
        public void onSuccess(String toast, int type, ArticleListBean bean) throws Exception {
            // The first page of articles replaces the list and later pages are appended.
            if (bean.result.current_page == 1) articleAdapter.setList(bean.result.data);
            else articleAdapter.addList(bean.result.data);
            // Load-more stays on only while pages remain. For example, page 2 of 3 keeps it on,
            // and page 3 of 3 turns it off.
            smartRefreshLayoutNew.setEnableLoadMore(bean.result.current_page < bean.result.last_page);
            // Syncs the page counter to the server's page, so the next load-more counts on from
            // it.
            articlePost.page = bean.result.current_page;
            ll_empty.setVisibility(articleAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Only load-more is finished, because refresh is disabled on the article layout.
            smartRefreshLayoutNew.finishLoadMore();
        }
    });

    /**
     * The categories are loaded on every category tap. A new MultipleView titled "all goods" is
     * added at the top, and the popup opens over the whole screen.
     */
    private final StoreClassfyPost classfyPost = new StoreClassfyPost(new AsyCallBack<List<MultipleView>>() {
        @Override
        public void onSuccess(String toast, int type, List<MultipleView> list) throws Exception {
            // The entry keeps MultipleView's default id, and picking it sends that id as
            // goods_classify_id.
            MultipleView allButton = new MultipleView();
            allButton.title = getString(R.string.shop_all_goods);
            list.add(0, allButton);
            classfyPopup.load(list);
            classfyPopup.showAtLocation(cl, Gravity.CENTER, 0, 0);
        }
    });

    /**
     * A success flips the local follow state and moves the count by one. For example, not followed
     * with 10 becomes followed with "11人关注". onCollect picks the request that matches the state
     * before the flip.
     */
    private final AsyCallBack<String> collectBack = new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            ToastUtils.showShort(toast);
            head.is_collect = !head.is_collect;
            head.collect += head.is_collect ? 1 : -1;
            showCollect();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    };
    /**
     * Follow and unfollow share the callback above.
     */
    private final CollectShopPost collectPost = new CollectShopPost(collectBack);
    private final StoreCancelCollectPost cancelCollectPost = new StoreCancelCollectPost(collectBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop);
        ButterKnife.bind(this);
        storeId = getIntent().getStringExtra("integral_order_id");
        // The chained assignment gives all the store requests the same id.
        headPost.store_id = goodListPost.store_id = classfyPost.store_id = articlePost.store_id = storeId;
        collectPost.store_id = cancelCollectPost.store_id = storeId;

        mNewshopAllgoodOneRec.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off for both lists, so they scroll along with the outer scroll view
        // instead of on their own.
        mNewshopAllgoodOneRec.setNestedScrollingEnabled(false);
        mNewshopAllgoodOneRec.setAdapter(oneAdapter);
        mNewshopAllgoodTwoGood.setLayoutManager(new GridLayoutManager(this, 2));
        mNewshopAllgoodTwoGood.setNestedScrollingEnabled(false);
        mNewshopAllgoodTwoGood.setAdapter(twoAdapter);
        RecyclerView articles = smartRefreshLayoutNew.findViewById(R.id.newshop_dynamic_rec);
        articles.setLayoutManager(new LinearLayoutManager(this));
        articles.setAdapter(articleAdapter);
        // The article layout only pages; it is never pulled to refresh.
        smartRefreshLayoutNew.setEnableRefresh(false);
        smartRefreshLayoutNew.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. The reply then sets it to the page the
                // server returned.
                articlePost.page++;
                articlePost.execute(NewShopActivity.this, false);
            }
        });
        // A pull reloads the head and page 1 of the goods, with the current sort and filters.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                headPost.execute(NewShopActivity.this, false);
                loadGoods(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More is loaded only while page is below lastPage. For example, on page 3 of 3
                // the spinner is finished at once.
                if (page < lastPage) loadGoods(page + 1);
                else smartRefreshLayout.finishLoadMore();
            }
        });
        // A category pick sets the category, clears the new-goods flag, selects the all-goods tab
        // and reloads page 1. The current sort is kept.
        classfyPopup = new ShopClassfyPopup(this, new ShopClassfyPopup.OnItemClickCallBack() {
            @Override
            public void onItemClick(MultipleView item) {
                goodListPost.goods_classify_id = item.id;
                goodListPost.is_new = null;
                selectTab(all);
                loadGoods(1);
            }
        });
        classfyPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        classfyPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mShopTitleCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCollect(v);
            }
        });

        // Loads the head with a dialog. The home tab then resets the filters and loads the first
        // page of goods.
        headPost.execute(this, true);
        onTable(new OnTableClickEvent(OnTableClickEvent.EventType.STOREHOME));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the cart count view is updated
        // after changes made on other screens.
        CarNumberPost.loadInto(carNumber);
    }

    /**
     * Only the page changes. Sort, category and new flag keep their values.
     */
    private void loadGoods(int page) {
        goodListPost.page = page;
        goodListPost.execute(this, false);
    }

    /**
     * Shows the follow state and count from head, which must already be set.
     */
    private void showCollect() {
        mShopTitleCollection.setSelected(head.is_collect);
        collectionnumber.setText(head.collect + "人关注");
    }

    /**
     * Each child of the tab bar holds its label as its first child. The chosen tab's label is
     * selected and colored main_color, and the others get s33.
     */
    private void selectTab(View selected) {
        for (int i = 0; i < tab.getChildCount(); i++) {
            View t = ((ViewGroup) tab.getChildAt(i)).getChildAt(0);
            t.setSelected(tab.getChildAt(i) == selected);
            if (t instanceof TextView) {
                ((TextView) t).setTextColor(getResources().getColor(tab.getChildAt(i) == selected ? R.color.main_color : R.color.s33));
            }
        }
        // The sort bar of all goods shows only on the all-goods tab.
        allGood.setVisibility(selected == all ? View.VISIBLE : View.GONE);
    }

    private void selectSort(View selected) {
        // The price button is a layout, so its text view is matched by its parent, and
        // mNewshopAllgoodLayout colors the price text.
        for (TextView t : new TextView[]{mNewshopAllgoodMultiple, mNewshopAllgoodVolume, (TextView) mNewshopAllgoodLayout.getChildAt(0)}) {
            t.setTextColor(getResources().getColor(t == selected || t.getParent() == selected ? R.color.main_color : R.color.s33));
        }
    }

    @OnClick({R.id.newshop_detail_finish, R.id.newshop_detail_search, R.id.newshop_detail_more, R.id.newshop_detail_classfy,
            R.id.newshop_details_tab_home, R.id.newshop_details_tab_all, R.id.newshop_details_tab_news, R.id.newshop_details_tab_dynamic,
            R.id.newshop_allgood_multiple, R.id.newshop_allgood_volume, R.id.newshop_allgood_layout, R.id.newshop_detail_shop_bottom,
            R.id.newshop_detail_addcar, R.id.newshop_detail_shop_details, R.id.newshop_detail_shop_hotclassfy, R.id.newview_screen_one_from,
            R.id.newshop_detail_gotop, R.id.newshop_detail_shop_kefu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_detail_search:
                // The app's goods search.
                startActivity(new Intent(this, SearchResultActivity.class));
                break;
            case R.id.newshop_detail_more:
                // Goes back to an existing main screen and posts MainItem(0), which MainActivity
                // turns into a check of its first tab.
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                EventBus.getDefault().post(new MainItem(0));
                break;
            case R.id.newshop_detail_classfy:
            case R.id.newshop_detail_shop_hotclassfy:
                onClassfy(new ShopClassfyClick());
                break;
            case R.id.newshop_details_tab_home:
                onTable(new OnTableClickEvent(OnTableClickEvent.EventType.STOREHOME));
                break;
            case R.id.newshop_details_tab_all:
                onTable(new OnTableClickEvent(OnTableClickEvent.EventType.ALL_GOODS));
                break;
            case R.id.newshop_details_tab_news:
                onTable(new OnTableClickEvent(OnTableClickEvent.EventType.NEW));
                break;
            case R.id.newshop_details_tab_dynamic:
                onTable(new OnTableClickEvent(OnTableClickEvent.EventType.DYNAMIC));
                break;
            case R.id.newshop_allgood_multiple:
                onTable(new OnTableClickEvent(OnTableClickEvent.EventType.RECOMMEND));
                break;
            case R.id.newshop_allgood_volume:
                onTable(new OnTableClickEvent(OnTableClickEvent.EventType.VOLUME));
                break;
            case R.id.newshop_allgood_layout:
                // The price sort turns between low-to-high and high-to-low on each tap.
                onTable(new OnTableClickEvent("2".equals(goodListPost.sort)
                        ? OnTableClickEvent.EventType.PRICE_HOLT : OnTableClickEvent.EventType.PRICE_LTOH));
                break;
            case R.id.newview_screen_one_from:
                // Each tap switches to the form that is not visible.
                onTable(new OnTableClickEvent(single ? OnTableClickEvent.EventType.GLIDEFORM : OnTableClickEvent.EventType.SINGLEFORM));
                break;
            case R.id.newshop_detail_shop_bottom:
            case R.id.newshop_detail_addcar:
                // The cart is the main screen's cart tab.
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                // MainItem(3) selects the main screen's cart tab.
                EventBus.getDefault().post(new MainItem(3));
                break;
            case R.id.newshop_detail_shop_details:
                startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("store_id", storeId));
                break;
            case R.id.newshop_detail_gotop:
                // Scrolls the content back to the top and opens the collapsed header again.
                scrollView.scrollTo(0, 0);
                appBarLayout.setExpanded(true);
                break;
            case R.id.newshop_detail_shop_kefu:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                if (head == null || TextUtil.isNull(head.phone)) ToastUtils.showShort("该店铺未设置联系电话");
                else startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + head.phone)));
                break;
        }
    }

    /** The follow button: follows the shop, or stops following it. */
    public void onCollect(View v) {
        // Taps before the head has loaded are ignored. The request is chosen from the current
        // state, so a follow sends collectPost and an unfollow sends cancelCollectPost.
        if (head == null) return;
        if (head.is_collect) cancelCollectPost.execute(this, true);
        else collectPost.execute(this, true);
    }

    /** A tab, sort or list form was chosen. */
    public void onTable(OnTableClickEvent event) {
        // Every tab resets the filters. Every sort reloads with the new sort. A form change only
        // swaps the visible list.
        switch (event.eventType) {
            case STOREHOME:
            case ALL_GOODS:
            case NEW:
            case DYNAMIC:
                selectTab(event.eventType == OnTableClickEvent.EventType.STOREHOME ? home
                        : event.eventType == OnTableClickEvent.EventType.ALL_GOODS ? all
                        : event.eventType == OnTableClickEvent.EventType.NEW ? news : dynamic);
                // Sort "0" is the 综合 sort. The new-goods flag "1" is set only for the new tab and
                // is null for the others.
                goodListPost.sort = "0";
                goodListPost.goods_classify_id = null;
                goodListPost.is_new = event.eventType == OnTableClickEvent.EventType.NEW ? "1" : null;
                selectSort(mNewshopAllgoodMultiple);
                // The dynamic tab shows the shop's articles in place of its goods.
                boolean articles = event.eventType == OnTableClickEvent.EventType.DYNAMIC;
                smartRefreshLayoutNew.setVisibility(articles ? View.VISIBLE : View.GONE);
                scrollView.setVisibility(articles ? View.GONE : View.VISIBLE);
                // Articles start again from page 1, through their own request.
                if (articles) {
                    articlePost.page = 1;
                    articlePost.execute(this, false);
                } else {
                    loadGoods(1);
                }
                break;
            case RECOMMEND:
            case VOLUME:
            case PRICE_LTOH:
            case PRICE_HOLT:
                // The sort is the event type's offset from RECOMMEND in the enum's order, so
                // RECOMMEND gives "0". The price button sends PRICE_HOLT when the sort is "2", so
                // the codes and that switch both depend on this order.
                goodListPost.sort = String.valueOf(event.eventType.ordinal() - OnTableClickEvent.EventType.RECOMMEND.ordinal());
                selectSort(event.eventType == OnTableClickEvent.EventType.RECOMMEND ? mNewshopAllgoodMultiple
                        : event.eventType == OnTableClickEvent.EventType.VOLUME ? mNewshopAllgoodVolume : mNewshopAllgoodLayout);
                // The price arrow turns 180 degrees for high-to-low and back to 0 for low-to-high.
                priceImage.getChildAt(0).setRotation(event.eventType == OnTableClickEvent.EventType.PRICE_HOLT ? 180 : 0);
                loadGoods(1);
                break;
            case SINGLEFORM:
            case GLIDEFORM:
                // Nothing is reloaded, because both adapters already hold the same goods.
                single = event.eventType == OnTableClickEvent.EventType.SINGLEFORM;
                mNewshopAllgoodOneRec.setVisibility(single ? View.VISIBLE : View.GONE);
                mNewshopAllgoodTwoGood.setVisibility(single ? View.GONE : View.VISIBLE);
                form.setSelected(single);
                break;
        }
    }

    /** A category button: loads the shop's categories into the popup and shows it. */
    public void onClassfy(ShopClassfyClick click) {
        // Loads the categories. The popup opens from the reply, so it shows only after a
        // successful load.
        classfyPost.execute(this, true);
    }

    /** The article rows of the dynamic tab: picture, title and date. */
    class ArticleAdapter extends AppRecyclerAdapter<ShopDynimicItem> {

        /**
         * Reuses the goods row layout. The date is written into its sales text view.
         */
        ArticleAdapter() {
            super(NewShopActivity.this);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_good, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ShopDynimicItem item = getItem(position);
            // Loads the article picture, with a placeholder while it loads.
            GlideLoader.getInstance().get(NewShopActivity.this, item.thumb_img, (ImageView) holder.itemView.findViewById(R.id.shop_good_image), R.mipmap.glide180_180);
            ((TextView) holder.itemView.findViewById(R.id.shop_good_title)).setText(item.title);
            ((TextView) holder.itemView.findViewById(R.id.shop_good_sales)).setText(item.create_time);
        }
    }

    /** The goods rows: picture, title, price and sales; a tap opens the goods. */
    private class GoodAdapter extends AppRecyclerAdapter<GoodsItem> {

        private final int layout;

        /**
         * The row layout is fixed per instance, single-column rows for one adapter and grid rows
         * for the other.
         */
        GoodAdapter(int layout) {
            super(NewShopActivity.this);
            this.layout = layout;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final GoodsItem item = getItem(position);
            View row = holder.itemView;
            GlideLoader.getInstance().get(NewShopActivity.this, item.thumb_img, (ImageView) row.findViewById(R.id.shop_good_image), R.mipmap.glide180_180);
            ((TextView) row.findViewById(R.id.shop_good_title)).setText(item.title);
            ((TextView) row.findViewById(R.id.shop_good_price)).setText("¥" + item.shop_price);
            ((TextView) row.findViewById(R.id.shop_good_sales)).setText("已售" + item.sales_volume);
            // A new listener is set on each bind, so a recycled row opens the goods item it now
            // shows.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(NewShopActivity.this, item.id);
                }
            });
        }
    }
}
