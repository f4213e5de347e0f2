/*
 * Loads the home page data from the server and lays it out as a stack of sub-adapters in one
 * RecyclerView under a pull-to-refresh layout. It also keeps the cart count badge in the title bar
 * current. onActivityCreated registers with the EventBus, builds the VirtualLayoutManager and
 * DelegateAdapter, then calls load; a pull runs load again, and a TimerRefreshEvent re-requests
 * only the home data. Each home response clears the DelegateAdapter and re-adds the banner, rush
 * and limit-buy adapters, sets the countdown in TimeCurrent and may show the new-person dialog.
 * The cart count is requested only while a token is stored, on load and whenever the fragment is
 * shown again.
 */
package com.lc.fantaxiapp.fragment.home_multiple_new;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.CouponActivity;
import com.lc.fantaxiapp.activity.HorizontalBarCodeActivity;
import com.lc.fantaxiapp.activity.LoginActivity;
import com.lc.fantaxiapp.activity.ScanQRCodeActivity;
import com.lc.fantaxiapp.activity.SearchResultActivity;
import com.lc.fantaxiapp.conn.CarNumberPost;
import com.lc.fantaxiapp.conn.HomeIndexPost;
import com.lc.fantaxiapp.deleadapter.home_multiple_new.HomeBannerAdapter;
import com.lc.fantaxiapp.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.fantaxiapp.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.fantaxiapp.dialog.NewPersonDialog;
import com.lc.fantaxiapp.entity.HomeDataBean;
import com.lc.fantaxiapp.eventbus.MainItem;
import com.lc.fantaxiapp.eventbus.TimerRefreshEvent;
import com.lc.fantaxiapp.view.BezierAnim;
import com.lc.fantaxiapp.view.RootRecyclerView;
import com.lc.fantaxiapp.view.timer.TimeCurrent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页: the banners, the new-person popup, the limit-time block and the new / brand / today groups, then the limit-buy zone; the title bar
 * searches, scans, shows the payment code and the cart with its count.
 */
public class HomeFragment extends AppV4Fragment {

    /**
     * Its refresh state is ended in the home request's onEnd, so a pull must go through
     * homeIndexPost to stop spinning.
     */
    @BindView(R.id.home_refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    public RootRecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    public LinearLayout bg;
    @BindView(R.id.home_title_city)
    public LinearLayout title;
    @BindView(R.id.home_recycler_gotop)
    public ImageView gotop;
    @BindView(R.id.home_title_search_bg)
    public LinearLayout searchBG;
    @BindView(R.id.home_title_search)
    public LinearLayout search;
    @BindView(R.id.home_title_sys)
    public RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    public RelativeLayout fkm;
    @BindView(R.id.home_addcar)
    public RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    public ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    public TextView addcarNumber;
    @BindView(R.id.home_bz)
    public BezierAnim bz;
    @BindView(R.id.home_title_shop)
    public TextView shop;
    @BindView(R.id.title_bar_high13)
    public View titleBarHigh13;

    /**
     * Created in onActivityCreated; the home callback uses it, so no load may run before that
     * method.
     */
    private DelegateAdapter adapter;
    /**
     * Built on the first home response, then refilled through setRushItem, so the same instance is
     * re-added after each clear.
     */
    private HomeFragmentRushAdapter rushAdapter;
    /**
     * Created on the first show and kept for the fragment's life, so its showing and
     * isNoLoginShown state carries across reloads.
     */
    private NewPersonDialog newPersonDialog;

    /**
     * Home data request; its callback rebuilds the whole list each time it succeeds.
     */
    private HomeIndexPost homeIndexPost = new HomeIndexPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean bean) throws Exception {
            // A non-zero code or missing data leaves the current list untouched.
            if (bean.getCode() != 0 || bean.getData() == null) {
                return;
            }
            HomeDataBean.DataBean data = bean.getData();
            HomeDataBean.DataBean.LimitBean limit = data.getLimit();
            if (limit != null && limit.time != null) {
                // count_down is read as seconds and stored as milliseconds, e.g. 90 becomes 90000.
                TimeCurrent.currentMills = limit.time.getCount_down() * 1000;
            }
            // The rush block is added on every load, even when limit is null, together with the
            // new, big and word lists.
            if (rushAdapter == null) {
                rushAdapter = new HomeFragmentRushAdapter(getContext(), limit, data.getNew_list(), data.getBig_list(), data.getWord_list());
            } else {
                rushAdapter.setRushItem(limit, data.getNew_list(), data.getBig_list(), data.getWord_list());
            }
            // Clearing first keeps a refresh from stacking a second copy of each block; the
            // addAdapter order is the screen order: banners, rush block, limit-buy zone.
            adapter.clear();
            // The banner block is left out when the list is null or empty.
            if (data.getBanners() != null && !data.getBanners().isEmpty()) {
                adapter.addAdapter(new HomeBannerAdapter(getContext(), data.getBanners()));
            }
            adapter.addAdapter(rushAdapter);
            // The limit-buy zone reads its interval unguarded: only with a running one.
            if (limit != null && limit.time != null) {
                adapter.addAdapter(new HomeLimitBuyAdapter(getContext(), limit));
            }
            // One full notify after the rebuild, since the set of sub-adapters changed.
            adapter.notifyDataSetChanged();
            // Runs after every successful load, so the checks in showNewPerson are what keep the
            // popup from stacking.
            showNewPerson(data);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh spinner, also after a load that no pull started.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Cart count request, sent only while a token is stored.
     */
    private CarNumberPost carNumberPost = new CarNumberPost(new AsyCallBack<Integer>() {
        @Override
        public void onSuccess(String toast, int type, Integer number) throws Exception {
            addcarNumber.setText(number + "");
            // The badge shows only for a positive count; zero hides it.
            addcarNumber.setVisibility(number != null && number > 0 ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy, so TimerRefreshEvent reaches the fragment from
        // before the first load until it is destroyed.
        EventBus.getDefault().register(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        // The DelegateAdapter is given the same layout manager that the RecyclerView uses, so the
        // sub-adapters are laid out by it.
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        // First load of both the home data and the cart count.
        load();
    }

    /**
     * While the server offers the new-person gift and the home is still shown; a guest's close keeps it closed
     * until the app restarts.
     */
    private void showNewPerson(HomeDataBean.DataBean data) {
        // Returns when the server flag is not "1", when the fragment is detached, or when the kept
        // dialog is showing or was closed by a guest.
        if (!"1".equals(data.getPopup_adv_status()) || !isAdded()
                || newPersonDialog != null && (newPersonDialog.isShowing() || newPersonDialog.isNoLoginShown())) {
            return;
        }
        if (newPersonDialog == null) {
            newPersonDialog = new NewPersonDialog(getContext()) {
                @Override
                public void onGet() {
                    // Closes the popup, then hands the login check a callback that opens the
                    // coupon page.
                    dismiss();
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                        }
                    }, 200);
                }
            };
        }
        // The image is set again on every show, from the latest response.
        newPersonDialog.setBgImage(data.getPopup_adv_img());
        newPersonDialog.show();
    }

    private void load() {
        homeIndexPost.execute(getContext(), false);
        // Guests send no cart request and get the badge hidden, so a count from an earlier login
        // does not stay on screen.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            carNumberPost.execute(getContext(), false);
        } else {
            addcarNumber.setVisibility(View.GONE);
        }
    }

    /** A limit countdown has ended: the next interval's goods. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimerRefreshEvent event) {
        // Only the home data: a countdown ending leaves the cart count as it is.
        homeIndexPost.execute(getContext(), false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again refreshes the badge for a logged-in user; hiding it does
        // nothing.
        if (!hidden && !TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            carNumberPost.execute(getContext(), false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.home_title_city, R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_search:
                // Opens the results page with status 0 and an empty name and category.
                startActivity(new Intent(getContext(), SearchResultActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_name", "")
                        .putExtra("goods_classify_id", ""));
                break;
            case R.id.home_title_sys:
                startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                break;
            case R.id.home_title_fkm:
                // The payment code page opens only through the login check's callback, with three
                // empty strings.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        HorizontalBarCodeActivity.startActivity(getContext(), "", "", "");
                    }
                }, 200);
                break;
            case R.id.home_addcar:
                // Asks the main screen, over the bus, to switch to item 3 instead of opening the
                // cart here.
                EventBus.getDefault().post(new MainItem(3));
                break;
            case R.id.home_recycler_gotop:
                // Jumps to the first row without animation.
                recyclerview.scrollToPosition(0);
                break;
            // The city label is bound to clicks but does nothing.
            case R.id.home_title_city:
                break;
        }
    }
}
