/*
 * Lists the goods of one limit interval page by page, using a single request object reused for the
 * fragment's life. onActivityCreated sets up the list and gestures, stores the interval id on the
 * request and loads the first page. The callback clears the list on page 1, appends each page and
 * remembers the result for the next pull-up. It also enables pull-up while pages remain.
 */
package com.lc.fantaxiapp.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.RushGoodsPost;
import com.lc.fantaxiapp.deleadapter.home_multiple_new.HomeLimitListAdapter;
import com.lc.fantaxiapp.entity.HomeDataBean;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one limit interval (argument "limit_interval_id"; "status" 1 while it is on sale), by page:
 * pull to refresh, pull up for the next page.
 */
public class RushGoodRecFragment extends AppV4Fragment {

    @BindView(R.id.rush_good_list)
    MyRecyclerview recyclerView;
    @BindView(R.id.rush_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One list accumulates all loaded pages and is handed to the adapter on each response.
     */
    private final List<HomeDataBean.DataBean.LimitBean.ListBean> list = new ArrayList<>();
    private HomeLimitListAdapter adapter;
    /**
     * The last successful result; pull-up asks for its current_page plus one.
     */
    private RushGoodsPost.Result current;

    private RushGoodsPost rushGoodsPost = new RushGoodsPost(new AsyCallBack<RushGoodsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RushGoodsPost.Info info) throws Exception {
            // A tab picked meanwhile has replaced this page: its views are gone.
            if (info.code != 0 || info.result == null || getView() == null) {
                return;
            }
            current = info.result;
            // Page 1 clears the list first, so a refresh replaces rather than appends.
            if (info.result.current_page == 1) {
                list.clear();
            }
            list.addAll(info.result.data);
            // Status 1 passes 0 to the adapter, and any other status passes 1.
            adapter.setData(list, getArguments().getInt("status") == 1 ? 0 : 1);
            // Pull-up stays on while pages remain: on at page 2 of 3, off at page 3 of 3.
            smartRefreshLayout.setEnableLoadMore(info.result.current_page < info.result.last_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Same guard as in onSuccess: without a view there are no gestures to end.
            if (getView() == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    public static RushGoodRecFragment newInstance(String limitIntervalId, int status) {
        RushGoodRecFragment fragment = new RushGoodRecFragment();
        Bundle args = new Bundle();
        args.putString("limit_interval_id", limitIntervalId);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_rush_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeLimitListAdapter(getContext(), list, 0);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The shared request keeps its last page, so refresh resets it to 1.
                rushGoodsPost.page = 1;
                rushGoodsPost.execute(getContext(), false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page follows the last result: after page 2 this asks for page 3.
                rushGoodsPost.page = current.current_page + 1;
                rushGoodsPost.execute(getContext(), false);
            }
        });
        // Set once; every later execute reuses this interval id along with whatever page was set
        // last.
        rushGoodsPost.limit_interval_id = getArguments().getString("limit_interval_id");
        rushGoodsPost.execute(getContext(), true);
    }
}
