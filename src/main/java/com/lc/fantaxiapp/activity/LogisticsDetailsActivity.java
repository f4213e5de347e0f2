/*
 * Shows the tracking details of a shipment. Once the asynchronous layout is ready, onAsyLayoutInit
 * binds the views and registers with EventBus. It then copies the express number, express value,
 * order id and status from the launching Intent into expressPost and runs it, and pull-to-refresh
 * runs it again. On status 200 the response builds a LogisticsDetailsAdapter plus one view per
 * top, middle or bottom item; any other status shows an empty-state view instead. A posted
 * LogisticsBottomItem event scrolls the list back to its first position.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ExpressPost;
import com.lc.fantaxiapp.deleadapter.LogisticsBottomView;
import com.lc.fantaxiapp.deleadapter.LogisticsDetailsAdapter;
import com.lc.fantaxiapp.deleadapter.LogisticsMiddleView;
import com.lc.fantaxiapp.deleadapter.LogisticsTopView;
import com.lc.fantaxiapp.entity.LogisticsDetailInfo;
import com.lc.fantaxiapp.recycler.item.LogisticsBottomItem;
import com.lc.fantaxiapp.recycler.item.LogisticsMiddleItem;
import com.lc.fantaxiapp.recycler.item.LogisticsTopItem;
import com.lc.fantaxiapp.view.AsyActivityView;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public LogisticsDetailsAdapter adapter;

    /**
     * The callback reads expressPost.type, so the request fields must be filled before execute is
     * called, which onAsyLayoutInit does.
     */
    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {

        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo info) throws Exception {
            if (info.status == 200) {
                // A new LogisticsDetailsAdapter is passed to setList on every successful response,
                // before the per-item views are added with addList. The status string from the
                // Intent is passed along as its type.
                setList(new LogisticsDetailsAdapter(context, info, getViewPool(), expressPost.type));
                for (int i = 0; i < info.list.size(); i++) {
                    // Entries of any other class are skipped rather than cast.
                    if (info.list.get(i) instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsBottomItem) {
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) info.list.get(i)));
                    }
                }
            } else {
                // Builds the empty state: comeType "1" together with an image resource and a
                // message resource, shown through AsyActivityView.nothing and keyed by
                // ExpressPost.class.
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.no_zwwl);
                asyList.list.add(R.string.no_wl);
                AsyActivityView.nothing(context, ExpressPost.class, asyList);
            }


        }

        // Stops both indicators and resets the scroll, so a pull-to-refresh does not keep spinning
        // once the request has ended.
        @Override
        public void onEnd(String toast, int type) throws Exception {

            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollTo(0, 0);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_logistics_details);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));
        EventBus.getDefault().register(this);

        initRecyclerview(recyclerview);
        // Load-more is disabled, and the onLoadMore override below only closes the indicators if
        // it is called anyway.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                expressPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

        });
        // getStringExtra returns null for a missing extra, so any absent value reaches the request
        // as null.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");

        expressPost.execute();
    }

    /**
     * POSTING delivers the event on the thread that posted it, so the scroll runs on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem item) {
        recyclerview.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends the registration made in onAsyLayoutInit, so that EventBus stops delivering to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
