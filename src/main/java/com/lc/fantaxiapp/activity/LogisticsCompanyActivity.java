/*
 * Shows a list of logistics companies grouped under letter headers. onCreate builds a
 * VirtualLayoutManager with a DelegateAdapter and starts expressListPost. When the response code
 * is 0, each list entry becomes one sub-adapter, appended in list order: a Letter becomes a header
 * adapter and any other entry becomes a company adapter. Callers open the screen through
 * StartActivity, which stores their CompanyCallBack in a static field until onDestroy clears it.
 */
package com.lc.fantaxiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ExpressListPost;
import com.lc.fantaxiapp.deleadapter.LogisticsCompanyAdapter;
import com.lc.fantaxiapp.deleadapter.LogisticsLetterAdapter;
import com.lc.fantaxiapp.recycler.item.Company;
import com.lc.fantaxiapp.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {
    /**
     * Static, so the callback given to StartActivity is reachable without passing it in the
     * Intent. A second StartActivity call overwrites the first caller's callback.
     */
    public static CompanyCallBack companyCallBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;

    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            // Any code other than 0 adds nothing, leaving the list as it was.
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    // The list may hold only Letter and Company entries, because whatever is not a
                    // Letter is cast to Company.
                    if (info.list.get(i) instanceof Letter) {
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (Letter) info.list.get(i)));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));

        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(recycledViewPool);
        // Caps the pool at 10 recycled views for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);

        // Pull-to-refresh and load-more are both off, so the list is fetched once, when the screen
        // is created.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        expressListPost.execute();
    }

    /** The picker is gone, so the caller's callback is let go. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        companyCallBack = null;
    }

    /**
     * Stores the callback before starting the activity, so the callback is already in place when
     * the new screen is created.
     */
    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        LogisticsCompanyActivity.companyCallBack = companyCallBack;
        Intent intent = new Intent(context, LogisticsCompanyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Implemented by callers to receive the Company chosen from the list through onAddress.
     */
    public interface CompanyCallBack {
        void onAddress(Company company);
    }
}
