/*
 * Shows the earnings records of one user a page at a time in a pull-to-refresh list. The user id,
 * status and order filters come from the Intent and are stored on a single shared request, which
 * each refresh or load-more call reuses after changing only its page. The request's callback turns
 * each response into adapter rows: a title row with the sum on the first page, then two rows for
 * each record. The callback also switches load-more on or off from the paging counts.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.ProfitRecoverAdapter;
import com.lc.fantaxiapp.conn.ProfitRecoverdPost;
import com.lc.fantaxiapp.recycler.item.ProfitConItem;
import com.lc.fantaxiapp.recycler.item.ProfitOrderItem;
import com.lc.fantaxiapp.recycler.item.ProfitTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The earnings records of the user "id": status "0" all days, "1" today; order "2" settled, "1" not settled.
 * Paged: what 0 shows page 1 under its head row, what 1 appends the next page.
 */
public class ProfitRecoverdActivity extends BaseActivity {

    /**
     * Its refresh and load-more spinners are stopped in onEnd, so they stop whether the request
     * succeeds or fails.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private ProfitRecoverAdapter adapter;
    /**
     * The last successful response; load-more reads its current_page to work out which page to ask
     * for next.
     */
    private ProfitRecoverdPost.Info currentInfo;

    /**
     * The one request object for the whole screen: page, id, status and order are fields set on it
     * before each execute.
     */
    private ProfitRecoverdPost profitRecoverdPost = new ProfitRecoverdPost(new AsyCallBack<ProfitRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ProfitRecoverdPost.Info info) throws Exception {
            // Responses with a non-zero code change nothing: the list, currentInfo and the
            // load-more switch stay as they were.
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays on while records remain past the pages shown: total 25, page 2,
                // 10 per page gives 25 > 20, so it is on; on page 3, 25 > 30 is false, so it turns
                // off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                List<Item> items = new ArrayList<>();
                if (what == 0) {
                    ProfitTitleItem title = new ProfitTitleItem();
                    title.title = titleOf(profitRecoverdPost.status, profitRecoverdPost.order);
                    title.sum = info.result.sum;
                    items.add(title);
                }
                // Each record becomes two consecutive rows, its order header followed by its goods
                // line, so the adapter holds twice as many rows as records plus the optional
                // title.
                for (ProfitRecoverdPost.Record record : info.result.data) {
                    ProfitOrderItem order = new ProfitOrderItem();
                    order.order_number = record.order_number;
                    order.time = record.time;
                    items.add(order);
                    ProfitConItem con = new ProfitConItem();
                    con.goods_title = record.goods_title;
                    con.amount = record.amount;
                    // Every content row in one screen carries the same settled flag, because it
                    // comes from the screen's order filter and not from the record.
                    con.settled = "2".equals(profitRecoverdPost.order);
                    items.add(con);
                }
                // A first page replaces all rows, title included; a later page is appended after
                // the existing ones.
                if (what == 0) {
                    adapter.setList(items);
                } else {
                    adapter.addList(items);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Builds the title from the two filters: status "1" with order "2" gives 今日已结算收益; any other
     * status with any other order gives 累计未结算收益.
     */
    private static String titleOf(String status, String order) {
        return ("1".equals(status) ? "今日" : "累计") + ("2".equals(order) ? "已结算" : "未结算") + "收益";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit_recoverd);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.profit_recoverd));
        smartRefreshLayout = findViewById(R.id.profit_recoverd_refresh);
        RecyclerView recyclerView = findViewById(R.id.profit_recoverd_rec);
        recyclerView.setAdapter(adapter = new ProfitRecoverAdapter(context));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(context));

        profitRecoverdPost.id = getIntent().getStringExtra("id");
        profitRecoverdPost.status = getIntent().getStringExtra("status");
        profitRecoverdPost.order = getIntent().getStringExtra("order");

        // Load-more starts off and is turned on only once the first response shows more pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                profitRecoverdPost.page = 1;
                profitRecoverdPost.execute(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one received, not one past a local counter, so
                // a failed load-more is retried for the same page.
                profitRecoverdPost.page = currentInfo.result.current_page + 1;
                profitRecoverdPost.execute(context, false, 1);
            }
        });
        // The first load asks for page 1, as a pull-to-refresh does.
        profitRecoverdPost.page = 1;
        profitRecoverdPost.execute(true);
    }
}
