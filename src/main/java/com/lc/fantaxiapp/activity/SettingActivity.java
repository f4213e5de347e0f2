/*
 * Shows the account settings screen. It fills the avatar, nickname and username from SettingPost
 * and the cache size from UtilData. The same request runs again when EventBus delivers a login
 * event with state 1 or a MyInfomationChange. Row clicks are routed through one onClick switch,
 * either to another screen or to a confirm dialog. The cancellation and quit dialogs both end in
 * clearData, which resets the stored login values, posts a state 8 UserInfo and closes this
 * screen.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.SettingPost;
import com.lc.fantaxiapp.dialog.AffirmDialog;
import com.lc.fantaxiapp.dialog.AffirmLeftConfirmDialog;
import com.lc.fantaxiapp.eventbus.MyInfomationChange;
import com.lc.fantaxiapp.eventbus.UserInfo;
import com.lc.fantaxiapp.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_cancellation_layout)//注销码账号
    RelativeLayout mSettingCancellation;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_copyright)//店铺认证
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    /**
     * One request object serves every profile load: onAsyLayoutInit runs it first with context and
     * true, and both event handlers rerun it with no arguments. Its callback writes into avatar,
     * mSettingNickname and mSettingUsername, so those fields must already be bound when it
     * finishes.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SettingPost.Info info) throws Exception {
            // Only a response with code 0 touches the views; any other code leaves the previous
            // nickname, username and avatar showing.
            if (info.code==0){
                {
                    // An empty avatar string shows the bundled default image; any other value goes
                    // to GlideLoader, with the same default passed as its last argument.
                    if(info.avatar.equals("")){
                        avatar.setImageResource(R.mipmap.my_default_big);
                    }else {
                        GlideLoader.getInstance().get(context, info.avatar,avatar,R.mipmap.my_default_big);
                    }
                }
                mSettingNickname.setText(info.nickname);
                // The username gets a fixed prefix, so a username of abc is shown as 用户名:abc.
                mSettingUsername.setText("用户名:"+info.username);
            }
        }
    });

    @Subscribe
    public void onUserEvent(UserInfo event) {
        // Only state 1 triggers a reload. clearData posts a UserInfo with state 8 while this
        // activity is still registered, and that event is ignored here, so logging out does not
        // start a new profile request.
        if (event != null && event.state == 1) {
            settingPost.execute();
        }
    }

    /** The user's name or avatar changed: the profile is loaded again. */
    @Subscribe
    public void onInfoChange(MyInfomationChange change) {
        settingPost.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_setting);
        // Registration here pairs with unregister in onDestroy; the two @Subscribe methods receive
        // events only between those calls.
        EventBus.getDefault().register(this);//eventbus订阅
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the finished activity and keep calling
        // its handlers.
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // The bound fields are assigned here rather than in onCreate, so the settings request and
        // the cache label below run only after binding.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.accountsetting));
        settingPost.execute(context, true);

        try {
            // The cache size label is taken as the third child of the clear row; the try block
            // turns a missing child or a non-TextView child into a logged stack trace instead of a
            // crash.
            TextView sizeLabel = (TextView) mSettingClear.getChildAt(2);
            sizeLabel.setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.setting_aboutus, R.id.setting_address, R.id.setting_cancellation_layout,
            R.id.setting_clear, R.id.setting_connect, R.id.setting_copyright, R.id.setting_soundandbro, R.id.setting_feedback,
            R.id.setting_myinfomation, R.id.setting_quit, R.id.setting_security})
    public void onClick(View view) {
        // Every listed row reaches this method through the listeners set in
        // SettingActivity_ViewBinding, and the switch picks the screen or dialog by view id.
        switch (view.getId()) {
            case R.id.setting_security:
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.setting_copyright:
                //跳转到店铺认证
                startVerifyActivity(ShopIdentificationActivity.class);
                break;
            case R.id.setting_cancellation_layout:
                //跳转到账号注销
                AffirmDialog cancellation = new AffirmDialog(SettingActivity.this, getString(R.string.cancellation_account_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();
                    }
                };
                cancellation.show();
                break;
            case R.id.setting_address:
                //跳转到收货地址
                startVerifyActivity(AddressActivity.class);
                break;
            case R.id.setting_feedback:
                //跳转到意见反馈
                startVerifyActivity(FeedBackActivity.class);
                break;
            case R.id.setting_aboutus:
                //跳转到关于我们
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.setting_quit:
                //跳转到退出登录
                AffirmDialog quitDialog = new AffirmDialog(SettingActivity.this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();
                    }
                };
                quitDialog.show();
                break;
            case R.id.setting_clear:
                //点击清空缓存
                AffirmLeftConfirmDialog clearCacheDialog = new AffirmLeftConfirmDialog(SettingActivity.this, getResources().getString(R.string.ts), getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {
                    @Override
                    public void onAffirm() {
                        try {
                            // On confirm the thread pauses for 500 ms, then the cache is cleared,
                            // a toast is shown and the label is set to 0K directly rather than
                            // measured again.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        UtilData.clearAllCache();
                        ToastUtils.showShort("已清除缓存");
                        // Reads the same third child of the clear row that onAsyLayoutInit filled
                        // with the measured size.
                        TextView sizeLabel = (TextView) mSettingClear.getChildAt(2);
                        sizeLabel.setText("0K");
                    }
                };
                clearCacheDialog.show();
                break;
            case R.id.setting_myinfomation:
                //个人信息
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_connect:
                //跳转到账号关联页面
                startVerifyActivity(AccountAssociationActivity.class);
                break;

        }

    }

    /**
     * Resets the stored login values through BaseApplication.BasePreferences: token, uid, phone,
     * nickname, avatar, member id and superior id become empty, the distribution id becomes 0 and
     * both distribution flags become false. Http's show and dismiss bracket the resets.
     */
    public void clearData() {
        Http.getInstance().show();
        // The posted event carries state 8 and an empty token, the same empty string that is saved
        // as the token on the next lines.
        UserInfo loginInfo = new UserInfo();
        loginInfo.state = 8;
        BaseApplication.BasePreferences.saveToken(loginInfo.token = "");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.saveAvatar("");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.savePhone("");
        BaseApplication.BasePreferences.saveUid("");
        BaseApplication.BasePreferences.saveNickname("");
        BaseApplication.BasePreferences.saveMemberId("");
        // Subscribers that EventBus calls synchronously from this post run before the superior id
        // and distribution flags below are reset, so at that moment they still read the old
        // values.
        EventBus.getDefault().post(loginInfo);
        BaseApplication.BasePreferences.saveSuperiorId("");
        BaseApplication.BasePreferences.saveIsDistribution(false);
        BaseApplication.BasePreferences.saveIsBindDistribution(false);
        Http.getInstance().dismiss();
        // MainActivity.class is handed to retainActivity only after all resets and the event, and
        // this screen finishes last.
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        finish();
    }
}
