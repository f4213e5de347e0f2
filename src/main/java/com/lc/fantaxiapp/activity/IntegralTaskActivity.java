/*
 * Shows the points tasks of the user. One task request fills the avatar and, for each of eight
 * task keys, a points label and a done label; pulling down sends the same request again. A tap on
 * a task row opens the screen where that task is done. The sign-in row sends a sign-in, and on
 * success posts an IntegralBean event and reloads the tasks so the sign row shows its new state.
 * The views are bound in onAsyLayoutInit, and that method sends the first request, so the
 * callbacks below run only after binding.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.IntegralTaskPost;
import com.lc.fantaxiapp.conn.SignInPost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.eventbus.IntegralBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分任务: each task's points and done state; a task's row opens the screen where it is done, and the
 * sign-in row signs in.
 */
public class IntegralTaskActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;

    /**
     * The task request. Its success fills the header and all task rows, and onEnd stops the
     * pull-to-refresh spinner.
     */
    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, IntegralTaskPost.Info info) throws Exception {
            // Loads the avatar into the header, with the default head picture as placeholder.
            GlideLoader.getInstance().get(context, info.avatar, headPic, R.mipmap.my_default_big);
            // Each key has to match a key in the server's task map. A key that is missing falls
            // back to an empty Task inside show().
            show(info, "wsgrxx", mTaskWsgrxxJf, mTaskWsgrxxComplete);
            show(info, "bdsjh", mTaskBdsjhJf, mTaskBdsjhComplete);
            show(info, "bddsfzh", mTaskBddsfzhJf, mTaskBddsfzhComplete);
            show(info, "shopping", mTaskShoppingJf, mTaskShoppingComplete);
            show(info, "sign", mTaskSignJf, mTaskSignComplete);
            show(info, "comment", mTaskCommentJf, mTaskCommentComplete);
            show(info, "share", mTaskShareJf, mTaskShareComplete);
            show(info, "browse", mTaskBrowseJf, mTaskBrowseComplete);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * The sign-in request. The message is shown for any result, and only code 0 goes on to notify
     * other screens and reload.
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Posts the event with the value 4 unchanged, then reloads the list so the sign
                // row's done label updates.
                EventBus.getDefault().post(new IntegralBean(4));
                integralTaskPost.execute(context, false);
            }
        }
    });

    /**
     * Fills one task row. For example, a task with integral 5 that is not complete shows "+5积分"
     * and an enabled "去完成". A complete task shows "已完成" and a disabled label. The label is
     * disabled, but the click handler sits on the row layout, so tapping the row still runs
     * onClick.
     */
    private static void show(IntegralTaskPost.Info info, String key, TextView jf, TextView complete) {
        // A key missing from the map gets a new Task, so the row shows that Task's default values
        // instead of failing on a null.
        IntegralTaskPost.Task task = info.tasks.containsKey(key) ? info.tasks.get(key) : new IntegralTaskPost.Task();
        jf.setText("+" + task.integral + "积分");
        complete.setText(task.complete ? "已完成" : "去完成");
        complete.setEnabled(!task.complete);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, and the views are bound in onAsyLayoutInit, so nothing
        // in onCreate may touch them.
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.integral_task));
        // The task list is one page, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the tasks. onEnd of the task request ends the spinner.
                integralTaskPost.execute(context, false);
            }
        });
        // The first load, sent once the views are bound.
        integralTaskPost.execute(context, true);
    }

    /**
     * The avatar, the account row and the personal-info task all open the personal info screen.
     * Rows with no case of their own go to default.
     */
    @OnClick({R.id.task_headpic, R.id.task_complete_account, R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_consumption,
            R.id.task_shopping, R.id.task_more, R.id.task_sign, R.id.task_comment, R.id.task_share, R.id.task_browse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.task_headpic:
            case R.id.task_complete_account:
            case R.id.task_wsgrxx:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.task_bdsjh:
                startVerifyActivity(ModifyBingPhoneActivity.class);
                break;
            case R.id.task_bddsfzh:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.task_more:
                // Shows or hides the third group of tasks on each tap.
                mTask3.setVisibility(mTask3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.task_sign:
                // Signs in. The reply is handled by signInPost's callback.
                signInPost.execute(context, true);
                break;
            case R.id.task_share:
                startVerifyActivity(ShareInvitationActivity.class);
                break;
            default:
                // Shopping, spending, comments and browsing are all done in the shop.
                startVerifyActivity(MainActivity.class);
                break;
        }
    }
}
