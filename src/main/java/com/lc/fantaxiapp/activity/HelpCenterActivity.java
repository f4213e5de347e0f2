/*
 * Shows the help-center list. The layout is set asynchronously; once it is ready, the views are
 * bound, the list is set up and the help-center request runs. A reply with code 0 is wrapped in a
 * fresh adapter that replaces the list, and pull-to-refresh reruns the same request. Load-more is
 * switched off, so no paging happens.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.HelpCenterPost;
import com.lc.fantaxiapp.deleadapter.HelpCenterAdapter;
import com.lc.fantaxiapp.entity.HelpCenterList;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public HelpCenterList currentInfo;
    /**
     * Built together with the activity, but its callbacks use smartRefreshLayout, which is bound
     * only in onAsyLayoutInit, so execute must not be called before that point.
     */
    private HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterList content) throws Exception {
            // Any other code leaves the current list untouched. Each success builds a new adapter
            // rather than adding to the old one.
            if (content.code == 0){
                HelpCenterAdapter adapter = new HelpCenterAdapter(context, content.result, getViewPool());
                setList(adapter);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators whatever the reply's code was, so a non-zero reply still ends
            // the refresh animation.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_help_center);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because the calls that follow use the bound fields.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.helpcenter));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            // Reached only if load-more is turned back on; it just ends both states without
            // loading anything.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                helpCenterPost.execute(HelpCenterActivity.this, false);
            }
        });

        // The first load runs right away and passes true, where the pull-to-refresh call passes
        // false.
        helpCenterPost.execute(this, true);

    }
}
