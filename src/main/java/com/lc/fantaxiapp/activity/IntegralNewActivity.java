/*
 * Builds the points home page as a stack of sub-adapters inside one DelegateAdapter on a
 * VirtualLayoutManager, chaining four requests. onResume chooses by token: without one it loads
 * the tabs with tag 0, which builds the logged-out page; with one it loads the points home with
 * tag 0, which builds the signed-in header and then requests the tabs with tag 5. Either tabs path
 * then loads the goods list, and the goods callback's tag decides whether the list adapter is
 * replaced, refilled or appended to. EventBus events drive sign-in, type changes and header
 * updates; the activity registers in layout init and unregisters in onDestroy.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.IntegralGoodListPost;
import com.lc.fantaxiapp.conn.IntegralHomePost;
import com.lc.fantaxiapp.conn.SignInPost;
import com.lc.fantaxiapp.conn.SigninClassfyPost;
import com.lc.fantaxiapp.deleadapter.GoodTypeListAdapter;
import com.lc.fantaxiapp.deleadapter.InteDuTypeAdapter;
import com.lc.fantaxiapp.deleadapter.InteFuunAdapter;
import com.lc.fantaxiapp.deleadapter.InteGlideGoodAdapter;
import com.lc.fantaxiapp.deleadapter.InteOneItemAdapter;
import com.lc.fantaxiapp.deleadapter.InteSignNoLoginAdapter;
import com.lc.fantaxiapp.deleadapter.InteYesSignAdapter;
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
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description :  积分
 */
public class IntegralNewActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_rec)
    RecyclerView recyclerview;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;
    private InteYesSignAdapter yesSignAdapter;
    private InteOneItemAdapter inteOneItemAdapter;
    private InteFuunAdapter inteFuunAdapter;
    private InteDuTypeAdapter inteDuTypeAdapter;
    private GoodTypeListAdapter goodTypeListAdapter;
    private InteGlideGoodAdapter inteGlideGoodAdapter;
    private HomeFilterWindow mFilterWindow;
    /**
     * The last goods response, which load more reads to decide whether another page exists.
     */
    public IntegralGoodListPost.Info currentInfo;
    /**
     * After a successful sign-in, reloads the points home with tag 1, which updates only the
     * header; the message is toasted whatever the code.
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                integralHomePost.execute(context, false, 1);
            }
        }
    });
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int what, IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {
                // Tag 0 is a full rebuild: clears every row and re-adds header, optional
                // advertisement, function row and type row.
                if (what == 0) {
                    delegateAdapter.clear();
                    delegateAdapter.addAdapter(yesSignAdapter = new InteYesSignAdapter(context, info));
                    // The advertisement row is added only when the response carries a file.
                    if (info.adv.file != null && !TextUtils.isEmpty(info.adv.file)) {
                        delegateAdapter.addAdapter(inteOneItemAdapter = new InteOneItemAdapter(context, info));
                    }
                    delegateAdapter.addAdapter(inteFuunAdapter = new InteFuunAdapter(context));
                    delegateAdapter.addAdapter(inteDuTypeAdapter = new InteDuTypeAdapter(context, 0));
                    // Tag 5 makes the tabs callback append below these rows instead of clearing
                    // the page.
                    signinClassfyPost.execute(context, false, 5);
                } else if (what == 1 && yesSignAdapter != null) {
                    // Needs the header of an earlier tag 0 load; after a login from the logged-out
                    // page there is none yet, and onResume rebuilds the page instead.
                    yesSignAdapter.info = info;
                    yesSignAdapter.notifyDataSetChanged();
                } else if (what == 2) {
                    signinClassfyPost.execute(context, false, 1);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    private SigninClassfyPost signinClassfyPost = new SigninClassfyPost(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int what, Object json, ClassilyTabItem classilyTabItem) throws Exception {
            // The click handler is attached to each new tab response before any adapter is built
            // from it.
            classilyTabItem.onTypelickCallBack = new GoodTypeListView.OnItemClickCallBack() {

                @Override
                public void onItemClick(final ClassilyItem ciItem, ViewGroup view) {
                    // A tab with sub-categories opens the filter popup, and the request filters by
                    // the chosen child id. goodTypeListAdapter keeps the parent tab's id. A tab
                    // without children filters by its own id directly.
                    if (ciItem.list != null && ciItem.list.size() > 0) {
                        showScreen(ciItem.list, view).setFilterListener(new HomeFilterWindow.OnItemClickListener() {
                            @Override
                            public void onFinish(String classifyId) {
                                integralGoodListPost.integral_classify_id = classifyId;
                                integralGoodListPost.page = 1;
                                goodTypeListAdapter.classfy_id = ciItem.id;
                                // Tag 2 refills the goods list and also refreshes the tab row.
                                integralGoodListPost.execute(context, true, 2);
                            }
                        });
                    } else {
                        integralGoodListPost.integral_classify_id = ciItem.id;
                        integralGoodListPost.page = 1;
                        goodTypeListAdapter.classfy_id = ciItem.id;
                        integralGoodListPost.execute(context, true, 2);
                    }
                }
            };

            // Tag 0 is the logged-out page: clears everything, then adds the sign-in prompt,
            // function and type rows, the tabs and a goods list with all filters reset.
            if (what == 0) {
                delegateAdapter.clear();
                delegateAdapter.addAdapter(new InteSignNoLoginAdapter(context));
                delegateAdapter.addAdapter(new InteFuunAdapter(context));
                delegateAdapter.addAdapter(inteDuTypeAdapter = new InteDuTypeAdapter(context, 0));
                delegateAdapter.addAdapter(goodTypeListAdapter = new GoodTypeListAdapter(context, classilyTabItem, "0"));
                integralGoodListPost.integral_classify_id = "0";
                integralGoodListPost.type = "0";
                integralGoodListPost.page = 1;
                integralGoodListPost.execute(context, true, 0);
            } else if (what == 5) {
                // Removes the previous tab row so that repeated tag 5 loads do not stack duplicate
                // rows.
                if (goodTypeListAdapter != null) {
                    delegateAdapter.removeAdapter(goodTypeListAdapter);
                }
                delegateAdapter.addAdapter(goodTypeListAdapter = new GoodTypeListAdapter(context, classilyTabItem, "0"));
                // Filters go back to "0" and the list to page 1 whenever the tab row is rebuilt.
                integralGoodListPost.integral_classify_id = "0";
                integralGoodListPost.type = "0";
                integralGoodListPost.page = 1;
                integralGoodListPost.execute(context, true, 0);
            } else {
                // Keeps the current filters and replaces the goods list from its first page.
                integralGoodListPost.page = 1;
                integralGoodListPost.execute(context, true, 1);
            }
        }
    });
    private IntegralGoodListPost integralGoodListPost = new IntegralGoodListPost(new AsyCallBack<IntegralGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, IntegralGoodListPost.Info info) throws Exception {
            currentInfo = info;
            if (info.code == 0) {
                // Load more stays enabled while items remain: total 25, page 2 of 10 gives 25 >
                // 20, so it stays on; on page 3, 25 > 30 turns it off.
                smartRefreshLayout.setEnableLoadMore(currentInfo.total > currentInfo.current_page * currentInfo.per_page);
                if (what == 0) {
                    // Tag 0 swaps in a new list adapter; the old one is removed first so only one
                    // list row exists.
                    if (inteGlideGoodAdapter != null) {
                        delegateAdapter.removeAdapter(inteGlideGoodAdapter);
                    }
                    delegateAdapter.addAdapter(inteGlideGoodAdapter = new InteGlideGoodAdapter(context, info.arrayList));
                } else if (what == 1) {
                    inteGlideGoodAdapter.list.clear();
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    // An empty result still leaves one item, with id "-1", in the list.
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
                    goodTypeListAdapter.notifyDataSetChanged();
                    inteGlideGoodAdapter.notifyDataSetChanged();
                } else if (what == 3) {
                    // Tag 3 is load more: the next page is appended to the existing items.
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    inteGlideGoodAdapter.notifyDataSetChanged();
                    goodTypeListAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Dismisses the request's loading indicator in addition to stopping the refresh
            // animations.
            Http.getInstance().dismiss();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Reuses a single popup, only swapping its data on later calls, and returns it so the caller
     * can attach the listener for this tab.
     */
    private HomeFilterWindow showScreen(List<ClassilyItem> classilyItemList, ViewGroup view) {
        if (mFilterWindow == null) {
            mFilterWindow = new HomeFilterWindow(this, view, classilyItemList);
        } else {
            mFilterWindow.setmData(classilyItemList);
        }

        mFilterWindow.showAsDropDown(view);
        return mFilterWindow;
    }

    @Override
    public void onRightItemClick(View view) {
        // The right title icon opens the points explanation page in WebActivity.
        WebActivity.startActivitys(context, "积分说明", "http://app.shop.example/v2.0/html/article_view?article_id=27");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.integral));
        setRightImage(R.mipmap.jf_wt);

        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // The shared pool keeps up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);

        // Pull to refresh is turned off here, so loading more is the gesture left on this page.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page only when the last response shows more items; otherwise it
                // just stops the animations.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    integralGoodListPost.page++;
                    integralGoodListPost.execute(context, false, 3);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralHomePost.execute(context, false, 2);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntegralBean event) {
        Log.e("onEvent: ", "刷新了？");
        // Type 2 signs in; types 0 and 1 set the list type and reload from page 1; type 3 rebuilds
        // the whole page; type 4 refreshes only the header.
        if (event.type == 2) {//签到
            signInPost.execute(context, false, 0);
        } else if (event.type == 0) {
            integralGoodListPost.type = "0";
            integralGoodListPost.page = 1;
            integralGoodListPost.execute(context, 2, false);
        } else if (event.type == 1) {
            integralGoodListPost.type = "1";
            integralGoodListPost.page = 1;
            integralGoodListPost.execute(context, 2, false);
        } else if (event.type == 3) {
            integralHomePost.execute(context, true, 0);
        } else if (event.type == 4) {//更新积分和等级
            integralHomePost.execute(context, false, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo ev) {
        Log.e("onEvent: ", "刷新了？");
        // Runs on the posting thread. On a login success it applies the new token and refreshes
        // the header with tag 1.
        if (ev.state == 1) {//登录成功
            integralHomePost.refreshToken(ev.token);
            integralHomePost.execute(context, false, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the page is rebuilt each time. The stored
        // token is re-applied to three requests before the signed-in load.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            signinClassfyPost.execute(context, false, 0);
        } else {
            integralHomePost.refreshToken(BaseApplication.BasePreferences.getToken());
            signInPost.refreshToken(BaseApplication.BasePreferences.getToken());
            integralGoodListPost.refreshToken(BaseApplication.BasePreferences.getToken());
            integralHomePost.execute(context, true, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onAsyLayoutInit so that no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
