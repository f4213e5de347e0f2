/*
 * Lists exchange records page by page. ExchangeRecoverdPost loads a page, and its what value
 * decides whether the result replaces the list (0) or is appended to the adapter (1). currentInfo
 * holds the last page's totals, which decide whether a pull-up loads another page. Page 1 is
 * reloaded on first layout, on each resume once the layout is ready, on pull-to-refresh, and when
 * an OrderItem event arrives. An empty first page shows a placeholder image and text instead of
 * the list.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ExchangeRecoverdPost;
import com.lc.fantaxiapp.deleadapter.ExchangeRecordGoodAdapter;
import com.lc.fantaxiapp.entity.IntegralOrderDetailsList;
import com.lc.fantaxiapp.eventbus.OrderItem;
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

public class IntegralRecordActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_record_rec)
    MyRecyclerview recyclerview;
    /**
     * Last successful page response; it is null until one arrives, which onLoadMore checks for.
     */
    public IntegralOrderDetailsList currentInfo;
    public boolean isFirst=false;
    @BindView(R.id.integral_record_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Only a non-empty page-1 response creates this adapter, and appended pages go into its
     * records.
     */
    private ExchangeRecordGoodAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_record);

    }

    private ExchangeRecoverdPost exchangeRecoverdPost = new ExchangeRecoverdPost(new AsyCallBack<IntegralOrderDetailsList>() {
        @Override
        public void onSuccess(String toast, int what, IntegralOrderDetailsList info) throws Exception {
            // Only code 0 changes anything; onEnd still stops the spinners.
            if(info.code==0){
                currentInfo=info;
                // For page 1, load-more stays on while total exceeds current_page times per_page:
                // total 25, page 1 and 10 per page give 25 > 10, so it is on. Refresh is disabled
                // only when total is 0.
                if(what==0){
                    //判断有没有下一页
                    smartRefreshLayout.setEnableLoadMore(info.result.total > (info.result.current_page * info.result.per_page));
                    smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                    // An empty page hands the placeholder to AsyActivityView instead of setting an
                    // adapter.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList nothing = new AsyViewLayout.AsyList();
                        nothing.comeType = "1";
                        nothing.list.add(R.mipmap.dhjl_no);
                        nothing.list.add( R.string.zwdhjl);
                        AsyActivityView.nothing(context, ExchangeRecoverdPost.class, nothing);
                    } else {
                        setList(adapter = new ExchangeRecordGoodAdapter(context,info.result.data));
                    }
                }else{
                    // Appending relies on adapter having been made by an earlier non-empty page-1
                    // response.
                    adapter.records.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs on success and failure alike, so neither spinner is left open.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    @Override
    protected void onResume() {
        super.onResume();
        // isFirst turns true only in onAsyLayoutInit, so a resume before the async layout is ready
        // sends no request. what 0 replaces the list, so it starts again from page 1.
        if(isFirst){
            exchangeRecoverdPost.page = 1;
            exchangeRecoverdPost.execute(context, false, 0);
        }
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        isFirst=true;
        ButterKnife.bind(this);
        mTitleName.setText(getResources().getString(R.string.dhjl));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);

        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Example: total 25, current_page 2 and per_page 10 give 25 > 20, so page 3 is
                // requested with what 1. With no response yet, or no further page, the spinners
                // are just stopped.
                if (currentInfo!=null&&currentInfo.result.total > (currentInfo.result.current_page * currentInfo.result.per_page)) {//总数>当前页数*每页数量--还有下一页
                    exchangeRecoverdPost.page = currentInfo.result.current_page + 1;
                    exchangeRecoverdPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute(context, false, 0);
            }
        });
        // First load of page 1, run once the views and listeners are set up.
        exchangeRecoverdPost.page=1;
        exchangeRecoverdPost.execute(context, true, 0);
    }

    /**
     * IntegralOrderDetailsActivity posts OrderItem after a confirmed receipt. POSTING runs this
     * handler on the posting thread, and it restarts the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem event) {
        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
