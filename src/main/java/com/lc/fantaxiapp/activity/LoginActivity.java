/*
 * Logs the user in with one of two forms, account with password or phone with SMS code, which two
 * header tabs switch between, or through WeChat, QQ or Weibo. The account and phone logins share
 * one callback. All three platforms authorise through ShareSDK and then log in through the same
 * WechatLoginPost; a platform account without a phone is sent to ThreeBoundActivity and this
 * screen stays open. Other screens call CheckLoginStartActivity, which keeps their callback in a
 * static field. loginSuccess takes the callback and clears it, and onDestroy clears it when the
 * screen finishes without a login.
 */
package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.MemberGetCodePost;
import com.lc.fantaxiapp.conn.PhoneLoginPost;
import com.lc.fantaxiapp.conn.UsernameLoginPost;
import com.lc.fantaxiapp.conn.WechatLoginPost;
import com.lc.fantaxiapp.entity.AppUsernameLoginBean;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.eventbus.UserInfo;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.PhoneUtils;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.MyPassWord;
import com.lc.fantaxiapp.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Login with account and password or with phone and SMS code, or through WeChat, QQ or Weibo. A successful
 * login saves the user, posts UserInfo with state 1, runs the waiting LoginCallBack and closes the screen.
 */
public class LoginActivity extends BaseActivity {

    /** Runs with the user's token once the user is logged in. */
    public interface LoginCallBack {
        /**
         * Receives the token that was just saved or was already stored.
         */
        void login(String token);
    }

    /** The callback of the screen that asked for the login; run once after a successful login. */
    private static LoginCallBack loginCallBack;

    /**
     * Runs the callback at once when a token is saved; otherwise opens this screen (for the request code when
     * the context is an activity) and runs it after a successful login.
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack, int requestCode) {
        // A stored token means the user is already logged in.
        String token = BaseApplication.BasePreferences.getToken();
        // When logged in, the callback runs at once, the screen is never opened and the waiting
        // callback is left as it was.
        if (!TextUtil.isNull(token)) {
            callBack.login(token);
            return;
        }
        // The callback is stored before the screen starts, so loginSuccess finds it.
        loginCallBack = callBack;
        Intent intent = new Intent(context, LoginActivity.class);
        // Only an activity can use startActivityForResult. loginSuccess sets RESULT_OK for that
        // caller. Any other context needs FLAG_ACTIVITY_NEW_TASK, because Android requires it when
        // starting an activity from outside an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;

    /** false: account and password; true: phone and SMS code. */
    public boolean isPhoneLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_login);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.login));
        // Links the visibility toggle to the password field, so that it can show or hide the typed
        // password.
        mLoginVisible.setPassWord(mLoginNamePassword);
        ChangeUtils.setViewColor(mLoginLogin);
        ChangeUtils.setTextColor(mLoginPhoneGetver);
        // The screen opens on the account and password form.
        showLoginType(false);
    }

    /** Shows the account and password rows, or the phone and code rows. */
    private void showLoginType(boolean phone) {
        // login() reads this flag to choose which fields to check and which request to send.
        isPhoneLogin = phone;
        mLoginUpLogin.setSelected(!phone);
        mLoginUpPhone.setSelected(phone);
        mLoginUsername.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPassword.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        mLoginVer.setVisibility(phone ? View.VISIBLE : View.GONE);
    }

    /**
     * Routes the taps of the screen's buttons.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                showLoginType(false);
                break;
            case R.id.login_up_phone:
                showLoginType(true);
                break;
            case R.id.login_phone_getver:
                // A code is requested only for a number that PhoneUtils accepts. The request type
                // is sent as "3".
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.type = "3";
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.login_login:
                login();
                break;
            case R.id.login_tv_fashRegister:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_login_wx:
                platformLogin(Wechat.NAME, "0");
                break;
            case R.id.login_login_qq:
                platformLogin(QQ.NAME, "1");
                break;
            case R.id.login_login_wb:
                platformLogin(SinaWeibo.NAME, "2");
                break;
        }
    }

    /**
     * Checks the fields of the visible form and sends its request. Any empty field shows its own
     * hint as the toast, and no request is sent.
     */
    private void login() {
        if (!isPhoneLogin) {
            if (TextUtil.isNull(mLoginNameZh.getText().toString().trim())) {
                ToastUtils.showShort(mLoginNameZh.getHint());
                return;
            }
            // The password is not trimmed, unlike the account, so any spaces are sent as typed.
            if (TextUtil.isNull(mLoginNamePassword.getText().toString())) {
                ToastUtils.showShort(mLoginNamePassword.getHint());
                return;
            }
            usernameLoginPost.account = mLoginNameZh.getText().toString().trim();
            usernameLoginPost.password = mLoginNamePassword.getText().toString();
            usernameLoginPost.execute(context, true);
            return;
        }
        if (!PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
            return;
        }
        String code = mLoginPhoneVer.getText().toString().trim();
        if (TextUtil.isNull(code)) {
            ToastUtils.showShort(mLoginPhoneVer.getHint());
            return;
        }
        // Only codes of 4 or 6 characters are sent. For example, "12345" has 5 characters and gets
        // the 验证码位数有误 toast.
        if (code.length() != 4 && code.length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
        phoneLoginPost.code = code;
        phoneLoginPost.execute(context, true);
    }

    /** Signs in through the platform, then logs in with its union id ("0" WeChat, "1" QQ, "2" Weibo). */
    private void platformLogin(String name, final String status) {
        // The platform is looked up by its ShareSDK name. status travels with the request, so the
        // server can tell the platforms apart.
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // The union id, nickname and avatar are read from the platform's stored account
                // data after authorisation.
                wechatLoginPost.unionId = platform.getDb().get("unionid");
                wechatLoginPost.nickname = platform.getDb().getUserName();
                wechatLoginPost.avatar = platform.getDb().getUserIcon();
                wechatLoginPost.type = status;
                wechatLoginPost.execute(context, true);
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort("已取消授权");
            }
        });
        platform.SSOSetting(false);
        // Starts authorisation and the fetch of the user's profile. The outcome arrives in the
        // listener above.
        platform.showUser(null);
    }

    /**
     * The countdown starts only when the code was sent (code 0), so after a failure the button can
     * be tapped again at once.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
            }
        }
    });

    /**
     * Shared by the account and phone logins. Any result is shown as a toast, and only code 0 logs
     * in.
     */
    private AsyCallBack<AppUsernameLoginBean> loginBack = new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            ToastUtils.showShort(bean.message);
            if (bean.code == 0) {
                loginSuccess(bean.data);
            }
        }
    };

    private UsernameLoginPost usernameLoginPost = new UsernameLoginPost(loginBack);

    private PhoneLoginPost phoneLoginPost = new PhoneLoginPost(loginBack);

    /**
     * For a platform login, a failure only shows its message. A success with a phone logs in. A
     * success without a phone goes to phone binding, and the waiting callback stays stored.
     */
    private WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            if (bean.code != 0) {
                ToastUtils.showShort(bean.message);
                return;
            }
            // An account with no phone yet binds one first.
            if (TextUtil.isNull(bean.data.phone)) {
                // Hands the binding screen the platform type, the token and the user data it needs
                // to finish the login.
                startActivity(new Intent(context, ThreeBoundActivity.class)
                        .putExtra("status", wechatLoginPost.type)
                        .putExtra("token", bean.data.token)
                        .putExtra("unionId", wechatLoginPost.unionId)
                        .putExtra("member_id", bean.data.member_id)
                        .putExtra("avatar", bean.data.avatar)
                        .putExtra("nickname", bean.data.nickname));
                return;
            }
            ToastUtils.showShort(bean.message);
            loginSuccess(bean.data);
        }
    });

    /** Saves the user, tells the screens, runs the waiting callback and closes. */
    private void loginSuccess(AppUsernameLoginBean.DataBean data) {
        // Saves the session. member_id is saved both as the member id and as the uid.
        BaseApplication.BasePreferences.saveToken(data.token);
        BaseApplication.BasePreferences.saveMemberId(data.member_id);
        BaseApplication.BasePreferences.saveUid(data.member_id);
        BaseApplication.BasePreferences.saveNickname(data.nickname);
        BaseApplication.BasePreferences.saveAvatar(data.avatar);
        BaseApplication.BasePreferences.savePhone(data.phone);
        // State 1 marks a login for the screens that listen for UserInfo.
        UserInfo userInfo = new UserInfo();
        userInfo.state = 1;
        userInfo.token = data.token;
        userInfo.avatar = data.avatar;
        EventBus.getDefault().post(userInfo);
        // The result for a caller that used startActivityForResult.
        setResult(RESULT_OK);
        // The field is cleared before the call, so the callback runs at most once, even if it
        // throws.
        LoginCallBack callBack = loginCallBack;
        loginCallBack = null;
        if (callBack != null) {
            callBack.login(data.token);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving without a login drops the waiting callback.
        if (isFinishing()) {
            // A destroy that is not a finish, such as a configuration change, keeps the callback
            // for the recreated screen.
            loginCallBack = null;
        }
        super.onDestroy();
    }
}
