/*
 * Shows the growth value of the current period and the tasks that earn it. growthPost fills the
 * period, the value and one reward/done pair per task key through show(). It runs on open, on
 * pull-to-refresh and after a successful sign-in. onClick sends each task row to the screen where
 * the task is done, or starts sign-in through signInPost.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.EnhanceGrowthPost;
import com.lc.fantaxiapp.conn.SignInPost;
import com.lc.fantaxiapp.entity.Info;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * 增值服务 增长价值: the growth value of the current period and the tasks that raise it, each with its reward
 * and whether it is done; a task's row opens the screen where it is done.
 */
public class EnhanceMemberActivity extends BaseActivity {

    TextView value;
    TextView starttime;
    TextView endtime;
    RelativeLayout mTaskCompleteAccount;
    RelativeLayout mTaskWsgrxx;
    TextView mTaskWsgrxxJf;
    TextView mTaskWsgrxxComplete;
    RelativeLayout mTaskBdsjh;
    TextView mTaskBdsjhJf;
    TextView mTaskBdsjhComplete;
    RelativeLayout mTaskBddsfzh;
    TextView mTaskBddsfzhJf;
    TextView mTaskBddsfzhComplete;
    RelativeLayout mTaskConsumption;
    RelativeLayout mTaskShopping;
    TextView mTaskShoppingJf;
    TextView mTaskShoppingComplete;
    RelativeLayout mTaskMore;
    RelativeLayout mTaskSign;
    TextView mTaskSignJf;
    TextView mTaskSignComplete;
    TextView mTaskCommentComplete;
    RelativeLayout mTaskComment;
    TextView mTaskCommentJf;
    TextView mTaskShareJf;
    TextView mTaskShareComplete;
    RelativeLayout mTaskShare;
    TextView mTaskBrowseJf;
    TextView mTaskBrowseComplete;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout mTask1;
    LinearLayout mTask2;
    LinearLayout mTask3;
    TextView month;
    TextView monthComplete;
    TextView year;
    TextView yearComplete;
    TextView balance;
    TextView balanceComplete;

    /**
     * Fills every task row from one reply. The last three pairs use the month, year and balance
     * views in place of the Jf/Complete ones, but are filled the same way.
     */
    private final EnhanceGrowthPost growthPost = new EnhanceGrowthPost(new AsyCallBack<EnhanceGrowthPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, EnhanceGrowthPost.Info info) throws Exception {
            value.setText(info.growth_value);
            starttime.setText(info.start_time);
            endtime.setText(info.end_time);
            show(info, "wsgrxx", mTaskWsgrxxJf, mTaskWsgrxxComplete);
            show(info, "bdsjh", mTaskBdsjhJf, mTaskBdsjhComplete);
            show(info, "bddsfzh", mTaskBddsfzhJf, mTaskBddsfzhComplete);
            show(info, "shopping", mTaskShoppingJf, mTaskShoppingComplete);
            show(info, "sign", mTaskSignJf, mTaskSignComplete);
            show(info, "comment", mTaskCommentJf, mTaskCommentComplete);
            show(info, "share", mTaskShareJf, mTaskShareComplete);
            show(info, "browse", mTaskBrowseJf, mTaskBrowseComplete);
            show(info, "month", month, monthComplete);
            show(info, "year", year, yearComplete);
            show(info, "balance", balance, balanceComplete);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops the pull-to-refresh indicator once the request ends, whether it succeeded or
            // failed.
            smartRefreshLayout.finishRefresh();
        }
    });

    private final SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server message is shown in every case, but growth is reloaded only on code 0, so
            // the sign row turns to "已完成" only after a successful sign-in.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                growthPost.execute(context, false);
            }
        }
    });

    private static void show(EnhanceGrowthPost.Info info, String key, TextView jf, TextView complete) {
        // A key missing from tasks gets a fresh Task, so its row is still overwritten rather than
        // keeping the layout's text.
        EnhanceGrowthPost.Task task = info.tasks.containsKey(key) ? info.tasks.get(key) : new EnhanceGrowthPost.Task();
        // The reward reads, for example, "+10成长值" for a growth of 10.
        jf.setText("+" + task.growth + "成长值");
        complete.setText(task.complete ? "已完成" : "去完成");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enhance_member);
        ButterKnife.bind(this);
        setTitleName("增长价值");
        // The page only refreshes; there is no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                growthPost.execute(context, false);
            }
        });
        // The first load passes true; the refresh and the reload after sign-in pass false.
        growthPost.execute(context, true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Both the account task and the personal-info task open PersonalInfoActivity.
            case R.id.enhance_complete_account:
            case R.id.enhance_wsgrxx:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.enhance_bdsjh:
                startVerifyActivity(ModifyBingPhoneActivity.class);
                break;
            case R.id.enhance_bddsfzh:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.enhance_more:
                // The more row toggles the third task group between shown and gone.
                mTask3.setVisibility(mTask3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.enhance_sign:
                signInPost.execute(context, true);
                break;
            case R.id.enhance_share_complete:
                startVerifyActivity(ShareInvitationActivity.class);
                break;
            default:
                // Shopping, spending, comments and browsing are all done in the shop.
                startVerifyActivity(MainActivity.class);
                break;
        }
    }
}
