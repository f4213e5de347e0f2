/*
 * Shows the list of people invited by the current user and lets the user share an invitation link.
 * Layout init binds the views, registers with EventBus, attaches the list adapter, and fires two
 * requests. One request stores a logo text used later for the share dialog, and the other fills
 * the adapter with the invited list. When an InvitationTitleItem event arrives on the main thread,
 * a share dialog is built from a stored preference value, that logo and a fixed message, with this
 * activity as the platform callback.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.InvitationAdapter;
import com.lc.fantaxiapp.conn.IntegralGoodListPost;
import com.lc.fantaxiapp.conn.InvitationPost;
import com.lc.fantaxiapp.conn.WebLogoGet;
import com.lc.fantaxiapp.dialog.NormalShareDialog;
import com.lc.fantaxiapp.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;

    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created anew for each share event; the previous dialog reference is simply replaced.
     */
    public NormalShareDialog normalShareDialog;
    public InvitationAdapter invitationAdapter;
    public IntegralGoodListPost.Info currentInfo;
    /**
     * Set by webLogoGet only when its reply has code 0. It stays null until then, and a null is
     * passed to the share dialog if sharing happens first.
     */
    public String logo;

    public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, WebLogoGet.Info info) throws Exception {
            if (info.code == 0) {
                logo = info.message;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });

    /**
     * Replaces the adapter's list on a code-0 reply. Any other code leaves the current list
     * unchanged.
     */
    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, InvitationPost.Info info) throws Exception {
            if (info.code == 0){
                invitationAdapter.setList(info.list);
            }
        }

        // Stops both indicators whatever the reply code, so a non-zero code still ends a running
        // refresh spinner.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through the base class's asynchronous path, so view binding and setup
        // happen in onAsyLayoutInit rather than here.
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.yxr));
        // Registered here and unregistered in onDestroy, so the share event handler is reached
        // only while the activity lives.
        EventBus.getDefault().register(this);
        // The adapter takes the context and also supplies the vertical layout manager.
        recyclerview.setAdapter(invitationAdapter = new InvitationAdapter(context));
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));

        // Both pull gestures are disabled, so the list is loaded by the direct request call below
        // rather than by pulling.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invitationPost.execute();
            }
        });
        webLogoGet.execute(false);
        invitationPost.execute();
    }

    /**
     * Each event builds a fresh dialog whose link carries the preference value as its token query
     * parameter. Share outcomes are reported to this activity's callbacks below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem item) {
        normalShareDialog = new NormalShareDialog(this,"http://app.invite-host.example/v2.0/register/invite?token=" + BaseApplication.BasePreferences.getParamter(),logo,"邀请你加入我们邀请新人注册单，赚双重红包");
        normalShareDialog.setType(0);
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Share outcomes are accepted but ignored; completion, error and cancel all do nothing.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
