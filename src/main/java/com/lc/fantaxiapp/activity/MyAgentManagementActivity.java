/*
 * Shows the agent's home page: profile, identity badge, points and unread-message count, all
 * loaded by myAgentManagentPost, plus tiles that open related screens. onCreate sets the layout,
 * stores itself in instance and registers with EventBus. initView then looks up the views and
 * sends the request, before bindEvent attaches the listeners. Each MessageEvent re-runs initView
 * on the main thread, reloading the data. The response keeps the points text in money and sets
 * level_id to 4 for merchants, which blocks sharing, subordinates and point applications. A
 * missing payload or level opens InvitationCodeActivity instead.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.MyAgentManagentPost;
import com.lc.fantaxiapp.entity.AgentHomepageBean;
import com.lc.fantaxiapp.eventbus.MessageEvent;
import com.lc.fantaxiapp.utils.AllNullUtils;
import com.lc.fantaxiapp.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.linwg.org.lib.LCardView;

/**
 * 代理商管理
 * */
public class MyAgentManagementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to the newest instance in onCreate so other code can reach this screen.
     */
    public static MyAgentManagementActivity instance = null;

    /**
     * 代理商管理
     */
    private RelativeLayout agent_management;
    /**
     * 头像
     */
    private CircleImageView head;
    /**
     * 用户名称
     */
    private TextView agent_uname;
    /**
     * 用户电话
     */
    private TextView agent_phone;
    /**
     * 身份
     */
    private ImageView shenfen;
    /**
     * 积分
     */
    private TextView jifen;
    /**
     * 提积分
     */
    private TextView tijifen;
    /**
     * 消息中心
     */
    private LCardView message_center;

    /**
     * 我的下级
     */
    private LCardView my_xiaji;
    /**
     * 申请积分
     */
    private LCardView sqjf;
    /**
     * 积分申请
     */
    private LCardView jfsq;
    /**
     * 升级
     */
    private ImageView up_level;

    /**
     * 新消息
     */
    private ImageView new_message;
    /**
     * Shows msg_num while it is above zero; it is hidden together with new_message otherwise.
     */
    private TextView tv_message_count;

    /**
     * 用来判断身份 商家没有积分
     */
    private int level_id;
    /**
     * Trimmed points text from the last response, passed as the "money" extra to the withdrawal
     * and points-application screens; it is null until a response arrives.
     */
    private String money;
    private LinearLayout fenxiangyaoqing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agent_management);
        instance = this;
        // Registered before any event can be delivered, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // initView must run before bindEvent, because bindEvent attaches listeners to the fields
        // that initView assigns.
        initView();
        bindEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent) {
       // Because initView also executes the request, every event triggers a fresh load. The
       // lookups return the same views, so listeners from bindEvent stay attached.
       initView();
    }

    private void initView() {
        TextView title_text = findViewById(R.id.title_text);
        title_text.setText("代理商管理");
        new_message = findViewById(R.id.new_message);
        tv_message_count = findViewById(R.id.tv_message_count);
        head = findViewById(R.id.agent_avator);
        agent_uname = this.findViewById(R.id.agent_uname);
        agent_phone = this.findViewById(R.id.agent_phone);
        shenfen = this.findViewById(R.id.shenfen1);
        jifen = this.findViewById(R.id.jifen);
        agent_management = this.findViewById(R.id.agent_management);
        fenxiangyaoqing = this.findViewById(R.id.share_yq);
        tijifen = this.findViewById(R.id.tijifen);
        message_center = this.findViewById(R.id.message_center);
        my_xiaji = this.findViewById(R.id.my_xiaji);
        sqjf = this.findViewById(R.id.sqjf);
        jfsq = this.findViewById(R.id.jfsq);
        up_level = this.findViewById(R.id.up_level);

        //网络请求
        myAgentManagentPost.execute();
    }

    private void bindEvent() {
        this.findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fenxiangyaoqing.setOnClickListener(this);
        tijifen.setOnClickListener(this);
        message_center.setOnClickListener(this);
        my_xiaji.setOnClickListener(this);
        up_level.setOnClickListener(this);
        sqjf.setOnClickListener(this);
        jfsq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.share_yq://分享邀请
                // level_id is 4 only after a response marked the user as a merchant; before any
                // response it is 0, so the tile is not blocked.
                if (level_id == 4) {
                    ToastUtils.showShort("商家不能分享");
                    return;
                }
                intent = new Intent(MyAgentManagementActivity.this, ShareInvitationActivity.class);
                startActivity(intent);
                break;
            case R.id.tijifen://提积分
                intent = new Intent(MyAgentManagementActivity.this, PointsWithdrawalActivity.class);
                intent.putExtra("money", money);
                startActivity(intent);
                break;
            case R.id.message_center://消息中心
                intent = new Intent(MyAgentManagementActivity.this, MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.my_xiaji://我的下级
                if (level_id == 4) {
                    ToastUtils.showShort("商家没有下级");
                    return;
                }
                intent = new Intent(MyAgentManagementActivity.this, MySubordinateActivity.class);
                startActivity(intent);
                break;
            case R.id.sqjf://申请积分
                intent = new Intent(MyAgentManagementActivity.this, ApplyForPointsActivity.class);
                startActivity(intent);
                break;
            case R.id.jfsq://积分申请
                if (level_id == 4) {
                    ToastUtils.showShort("商家没有积分哦");
                    return;
                }
                intent = new Intent(MyAgentManagementActivity.this, PointsApplicationActivity.class);
                intent.putExtra("money", money);
                startActivity(intent);
                break;
            case R.id.up_level://升级
                intent = new Intent(MyAgentManagementActivity.this, ApplyForUpgradeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 代理商主页
     */
    public MyAgentManagentPost myAgentManagentPost = new MyAgentManagentPost(new AsyCallBack<AgentHomepageBean>() {

        @Override
        public void onSuccess(String toast, int what, AgentHomepageBean data) throws Exception {
            // An empty payload, or a payload with a null level_id, means no agent identity, so the
            // invitation-code screen is opened in place of filling the views.
            if (!AllNullUtils.isEmpty(data.data)) {
                //身份
                if (data.data.level_id != null) {
                    agent_phone.setText(data.data.phone);
                    agent_uname.setText(data.data.nickname);
                    jifen.setText(data.data.integral);
                    // The points text is shown as is but stored trimmed, for passing to the points
                    // screens.
                    money = data.data.integral.trim();
                    GlideLoader.getInstance().get(data.data.avatar, head, R.mipmap.my_default_big);
                    // Levels "1" to "3" only change the badge. Level "4" also records level_id,
                    // hides agent_management and shows up_level. Any other value leaves the badge
                    // unchanged.
                    switch (data.data.level_id) {
                        case "1":
                            shenfen.setImageResource(R.mipmap.hhr);
                            break;
                        case "2"://代理商
                            shenfen.setImageResource(R.mipmap.dls);
                            break;
                        case "3"://推广商
                            shenfen.setImageResource(R.mipmap.red_tuiguang);
                            break;
                        case "4"://商家
                            level_id = 4;
                            agent_management.setVisibility(View.GONE);
                            shenfen.setImageResource(R.mipmap.red_shangjia);
                            up_level.setVisibility(View.VISIBLE);
                            break;
                    }

                    // msg_num must be an integer string. For example, "3" shows the icon and the
                    // count "3", while "0" hides both.
                    if (Integer.parseInt(data.data.msg_num) > 0) {
                        new_message.setVisibility(View.VISIBLE);
                        tv_message_count.setVisibility(View.VISIBLE);
                        tv_message_count.setText(data.data.msg_num);
                    } else {
                        new_message.setVisibility(View.GONE);
                        tv_message_count.setVisibility(View.GONE);
                    }
                } else {
                    Intent intent = new Intent(MyAgentManagementActivity.this, InvitationCodeActivity.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(MyAgentManagementActivity.this, InvitationCodeActivity.class);
                startActivity(intent);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // Defers to the callback's default failure handling; the views keep whatever they
            // showed before.
            super.onFail(toast, what);
        }
    });
}
