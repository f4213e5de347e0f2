/*
 * Drives the points page: one RecyclerView whose delegate adapter fills with section adapters as
 * network responses arrive. Four request objects chain through their callbacks. The home request
 * builds the sign-in header and then asks for categories. The category request builds the category
 * tabs and then loads goods, and the goods request fills or extends the goods grid. The integer
 * passed to each execute tells the callback whether to rebuild a section, refresh it in place or
 * append to it. EventBus events and the fragment becoming visible restart the chain, taking the
 * logged-out path when no token is stored.
 */
package com.lc.fantaxiapp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.WebActivity;
import com.lc.fantaxiapp.conn.IntegralGoodListPost;
import com.lc.fantaxiapp.conn.IntegralHomePost;
import com.lc.fantaxiapp.conn.SignInPost;
import com.lc.fantaxiapp.conn.SigninClassfyPost;
import com.lc.fantaxiapp.deleadapter.GoodTypeListNewAdapter;
import com.lc.fantaxiapp.deleadapter.InteDuTypeAdapter;
import com.lc.fantaxiapp.deleadapter.InteFuunNewAdapter;
import com.lc.fantaxiapp.deleadapter.InteGlideGoodNewAdapter;
import com.lc.fantaxiapp.deleadapter.InteOneItemAdapter;
import com.lc.fantaxiapp.deleadapter.InteSignNoLoginNewAdapter;
import com.lc.fantaxiapp.deleadapter.InteYesSignNewAdapter;
import com.lc.fantaxiapp.entity.GoodItem;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.entity.IntegralHomeInfo;
import com.lc.fantaxiapp.eventbus.IntegralBean;
import com.lc.fantaxiapp.eventbus.UserInfo;
import com.lc.fantaxiapp.popup.HomeFilterWindow;
import com.lc.fantaxiapp.recycler.item.ClassilyItem;
import com.lc.fantaxiapp.recycler.item.ClassilyTabItem;
import com.lc.fantaxiapp.view.GoodTypeListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分
 */
public class IntegralFragment extends AppV4Fragment {
    /**
     * Set once the views exist, so onHiddenChanged does not start requests before
     * onActivityCreated has set up the list.
     */
    private boolean isFirst = false;
    @BindView(R.id.integral_rec)
    RecyclerView recyclerview;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRight;

    private HomeFilterWindow mFilterWindow;

    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;

    private InteYesSignNewAdapter yesSignAdapter;
    private InteFuunNewAdapter inteFuunAdapter;
    private GoodTypeListNewAdapter goodTypeListAdapter;
    private InteOneItemAdapter inteOneItemAdapter;
    private InteGlideGoodNewAdapter inteGlideGoodAdapter;
    private InteDuTypeAdapter inteDuTypeAdapter;

    /**
     * Last goods page response; its total, current_page and per_page decide whether another page
     * exists.
     */
    public IntegralGoodListPost.Info currentInfo;

    private UserInfo userInfo;


    /**
     * Creates the filter popup on first use and afterwards reuses it with the new category data.
     * In both cases it shows the popup below the given view.
     */
    private HomeFilterWindow showScreen(List<ClassilyItem> mTypeData, ViewGroup view) {
        if (mFilterWindow == null) {
            mFilterWindow = new HomeFilterWindow(getActivity(), view, mTypeData);
        } else {
            mFilterWindow.setmData(mTypeData);
        }
        mFilterWindow.showAsDropDown(view);
        return mFilterWindow;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isFirst = true;
        ButterKnife.bind(getActivity());
        EventBus.getDefault().register(this);

        mTitleName.setText(getResources().getString(R.string.integral));
        mTitleRight.setImageResource(R.mipmap.jf_wt);

        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Caps the pool at 10 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);

        // Pull-down refresh is disabled, so the user drives only load-more here.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists while the pages loaded so far cover fewer items than total.
                // With total 25, per_page 10 and current_page 2, 25 > 20, so page 3 loads. On page
                // 3, 25 > 30 is false, and the indicators simply stop.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    // The page number advances before the request, and the 3 passed below is the
                    // mode the goods callback uses to append.
                    integralGoodListPost.page++;
                    integralGoodListPost.execute(getActivity(), false, 3);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Mode 2 reloads the categories, which in turn reloads the goods list in place.
                integralHomePost.execute(getActivity(), false, 2);
            }
        });
    }

    /**
     * Each event type maps to one request: 2 signs in, 0 and 1 reload the goods list for that
     * goods type, 3 rebuilds the whole page and 4 refreshes only the sign-in header. Any other
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntegralBean integralBean) {
        Log.e("onEvent: ", "刷新了？");
        if (integralBean.type == 2) {//签到
            signInPost.execute(getActivity(), false, 0);
        } else if (integralBean.type == 0) {
            integralGoodListPost.type = "0";
            integralGoodListPost.execute(getActivity(), 2, false);
        } else if (integralBean.type == 1) {
            integralGoodListPost.type = "1";
            integralGoodListPost.execute(getActivity(), 2, false);
        } else if (integralBean.type == 3) {//积分首页
            integralHomePost.execute(getActivity(), true, 0);
        } else if (integralBean.type == 4) {
            integralHomePost.execute(getActivity(), false, 1);
        }
    }

    /**
     * Runs on the posting thread. With no stored token, the logged-out layout is built from the
     * categories. Otherwise the new token is pushed into the three logged-in requests before the
     * page is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("onEvent: ", "刷新了？");
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            signinClassfyPost.execute(getActivity(), false, 0);
        } else {
            integralHomePost.refreshToken(BaseApplication.BasePreferences.getToken());
            signInPost.refreshToken(BaseApplication.BasePreferences.getToken());
            integralGoodListPost.refreshToken(BaseApplication.BasePreferences.getToken());
            integralHomePost.execute(getActivity(), true, 0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again, but only after onActivityCreated has run.
        // Unlike the UserInfo handler, this path refreshes the token only on the home request.
        if (!hidden && isFirst) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                signinClassfyPost.execute(getActivity(), false, 0);
            } else {
                integralHomePost.refreshToken(BaseApplication.BasePreferences.getToken());
                integralHomePost.execute(getActivity(), true, 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sign-in request: shows the server message and, on code 0, refreshes only the header so the
     * new sign-in state appears.
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                integralHomePost.execute(getActivity(), false, 1);
            }
        }
    });

    /**
     * Home request. Mode 0 clears every section, rebuilds the header and function sections, then
     * loads categories with mode 5. Mode 1 swaps the new data into the header adapter built by an
     * earlier mode 0. Mode 2 reloads categories with mode 1. A non-zero code changes nothing.
     */
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {
                if (type == 0) {
                    delegateAdapter.clear();
                    yesSignAdapter = new InteYesSignNewAdapter(getContext(), info);
                    delegateAdapter.addAdapter(yesSignAdapter);
                    yesSignAdapter.notifyDataSetChanged();
                    inteFuunAdapter = new InteFuunNewAdapter(getContext());
                    delegateAdapter.addAdapter(inteFuunAdapter);
                    signinClassfyPost.execute(getContext(), false, 5);
                } else if (type == 1) {
                    yesSignAdapter.info = info;
                    yesSignAdapter.notifyDataSetChanged();
                } else if (type == 2) {
                    signinClassfyPost.execute(getContext(), false, 1);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Category request. Every response installs a tab click handler. The handler resets paging to
     * 1, points both the request and the tab adapter at the tapped category, and reloads goods
     * with mode 2.
     */
    private SigninClassfyPost signinClassfyPost = new SigninClassfyPost(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int what, Object object, ClassilyTabItem classilyTabItem) throws Exception {
            classilyTabItem.onTypelickCallBack = new GoodTypeListView.OnItemClickCallBack() {

                @Override
                public void onItemClick(ClassilyItem classilyItem, ViewGroup viewGroup) {
                    integralGoodListPost.page = 1;
                    if (classilyItem != null) {
                        integralGoodListPost.integral_classify_id = classilyItem.id;
                        goodTypeListAdapter.classfy_id = classilyItem.id;
                        integralGoodListPost.execute(getContext(), true, 2);
                    }
                }
            };
            integralGoodListPost.page = 1;
            // Mode 0 is the logged-out page: all sections are replaced by the no-login header, the
            // function section and the tabs. Mode 5 keeps the header added by the home request and
            // swaps only the tab section. Both select the first category, or "0" when the list is
            // null or empty, and load goods of type "0" as a new grid. Any other mode reloads
            // goods in place with mode 1.
            if (what == 0) {
                delegateAdapter.clear();
                delegateAdapter.addAdapter(new InteSignNoLoginNewAdapter(getContext()));
                delegateAdapter.addAdapter(new InteFuunNewAdapter(getContext()));
                integralGoodListPost.integral_classify_id = classilyTabItem.list != null && classilyTabItem.list.size() > 0 ? classilyTabItem.list.get(0).id : "0";
                goodTypeListAdapter = new GoodTypeListNewAdapter(getContext(), classilyTabItem, integralGoodListPost.integral_classify_id);
                delegateAdapter.addAdapter(goodTypeListAdapter);
                integralGoodListPost.type = "0";
                integralGoodListPost.execute(getContext(), true, 0);
            } else if (what == 5) {
                if (goodTypeListAdapter != null) {
                    delegateAdapter.removeAdapter(goodTypeListAdapter);
                }
                integralGoodListPost.integral_classify_id = classilyTabItem.list != null && classilyTabItem.list.size() > 0 ? classilyTabItem.list.get(0).id : "0";
                goodTypeListAdapter = new GoodTypeListNewAdapter(getContext(), classilyTabItem, integralGoodListPost.integral_classify_id);
                delegateAdapter.addAdapter(goodTypeListAdapter);
                integralGoodListPost.type = "0";
                integralGoodListPost.execute(getContext(), true, 0);
            } else {
                integralGoodListPost.execute(getContext(), true, 1);
            }
        }
    });

    private IntegralGoodListPost integralGoodListPost = new IntegralGoodListPost(new AsyCallBack<IntegralGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, IntegralGoodListPost.Info info) throws Exception {
            // Kept even when the code is an error, so the load-more check in onLoadMore uses the
            // latest response's paging values.
            currentInfo = info;
            if (info.code == 0) {
                // Load-more stays enabled only while more pages exist, by the same rule as
                // onLoadMore.
                smartRefreshLayout.setEnableLoadMore((currentInfo.total > (currentInfo.current_page * currentInfo.per_page)));
                // Mode 0 replaces the grid adapter, modes 1 and 2 replace its items, and mode 3
                // appends a page.
                if (what == 0) {
                    if (inteGlideGoodAdapter != null) {
                        delegateAdapter.removeAdapter(inteGlideGoodAdapter);
                    }
                    inteGlideGoodAdapter = new InteGlideGoodNewAdapter(getActivity(), info.arrayList);
                    delegateAdapter.addAdapter(inteGlideGoodAdapter);
                } else if (what == 1) {
                    inteGlideGoodAdapter.list.clear();
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    // An empty result becomes one item whose id is "-1", so the adapter never
                    // receives an empty list in these two modes.
                    if (inteGlideGoodAdapter.list.size() == 0) {
                        GoodItem item = new GoodItem();
                        item.id = "-1";
                        inteGlideGoodAdapter.list.add(item);
                    }
                    inteGlideGoodAdapter.notifyDataSetChanged();
                } else if (what == 2) {
                    inteGlideGoodAdapter.list.clear();
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    if (inteGlideGoodAdapter.list.size() == 0) {
                        GoodItem item = new GoodItem();
                        item.id = "-1";
                        inteGlideGoodAdapter.list.add(item);
                    }
                    inteGlideGoodAdapter.notifyDataSetChanged();
                } else if (what == 3) {
                    // Appends without the "-1" item, so an empty extra page leaves the list
                    // unchanged.
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    inteGlideGoodAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Dismisses the shared Http progress indicator and stops both refresh indicators,
            // whatever the outcome.
            Http.getInstance().dismiss();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    @OnClick(R.id.title_right_image)
    public void onClick() {
        WebActivity.startActivitys(getActivity(), "积分说明", "http://app.shop.example/v2.0/html/article_view?article_id=27");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
