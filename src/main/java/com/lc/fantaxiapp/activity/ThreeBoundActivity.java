/*
 * Binds a phone number to a third-party login before signing the user in. The intent supplies the
 * login kind ("status"), a token, a union id and profile extras; the screen requests an SMS code,
 * checks the form, then sends a bind request. A successful bind stores the profile and token, then
 * sends a combine request, whose success posts a login event and calls retainActivity with
 * MainActivity. The requests chain strictly: bind, then combine, then distribution info, each
 * started from the previous one's success callback.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.CombinePost;
import com.lc.fantaxiapp.conn.DistributionInfomationPost;
import com.lc.fantaxiapp.conn.MemberGetCodePost;
import com.lc.fantaxiapp.conn.WechatBindPhonePost;
import com.lc.fantaxiapp.entity.DistriInfomationList;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.eventbus.UserInfo;
import com.lc.fantaxiapp.push.AliCloudManager;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.PhoneUtils;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.AgreementView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {


    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    /**
     * Set only when a code request answers with code 0; the bind click refuses to proceed until
     * then.
     */
    public boolean isGetVer;//获取验证码
    /**
     * Token chosen after a successful bind, read later by the combine callback to tag the login
     * event and refresh distribution info.
     */
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // "0" and "1" pick two titles; every other status value falls to the third title.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }
        // The bind request gets the incoming token and union id here; its code and phone are
        // filled in only when the bind button is pressed.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        wechatBindPhonePost.unionId=getIntent().getStringExtra("unionId");
        ChangeUtils.setViewColor(mThreeGl);

    }


    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info t) throws Exception {
            ToastUtils.showShort(t.message);
            // The countdown starts for any reply that reaches onSuccess, while only code 0 unlocks
            // binding.
            mThreeGetVerification.startCountDown();
            if (t.code == 0) {
                isGetVer = true;
            }

        }


    });
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList t) throws Exception {
            // With no current distribution record, the flag is stored as false and the id as "0";
            // otherwise the record's distribution_id is saved.
            if (t.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(t.data.cur.distribution_id);
            }
        }
    });
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String s, int i, Object o, Info info) throws Exception {
            // State 2 and the token reach EventBus only when the combine call returns code 0.
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            // Distribution info is refreshed whether or not the combine call succeeded, for the new
            // token (the post was made before the login).
            distributionInfomationPost.refreshToken(token);
            distributionInfomationPost.execute(false);
            if (info.code == 0) {
                EventBus.getDefault().post(userInfo);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                ToastUtils.showShort(info.message);
            }

        }

        @Override
        public void onFail(String s, int i) throws Exception {
            super.onFail(s, i);
            ToastUtils.showShort(s);
        }
    });
    //微信登录绑定之后调接口
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info t) throws Exception {
            // The server's message is shown whether or not the bind succeeded; only code 0 saves
            // anything.
            ToastUtils.showShort(t.message);
            if (t.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                // The phone comes from the request fields set in onClick; member id, uid, avatar
                // and nickname come from the intent extras, with member_id saved under both the
                // member id and uid keys.
                BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);
                AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                BaseApplication.BasePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                // Fall back to the token passed in the intent when the response carries none
                BaseApplication.BasePreferences.saveToken(TextUtil.isNull(t.token) ? getIntent().getStringExtra("token") : t.token);
                // Same fallback as the saved token, kept in the field because the combine callback
                // needs it after this method returns.
                token = TextUtil.isNull(t.token) ? getIntent().getStringExtra("token") : t.token;
                userInfo.token = TextUtil.isNull(t.token) ? getIntent().getStringExtra("token") : t.token;
                // The combine request carries the new token, so it is sent only after a successful
                // bind.
                combinePost.refreshToken(userInfo.token);
                combinePost.execute();
            }
        }

        @Override
        public void onFail(String s, int i) throws Exception {
        }

    });

    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin, R.id.register_agreement})
    public void onClick(View view) {
        // The phone and code fields are in the click list but have no case here, so tapping them
        // does nothing.
        switch (view.getId()) {
            case R.id.three_get_verification://获取验证码
                // Sends code type "10" together with the union id; nothing is sent if
                // PhoneUtils.checkPhone rejects the number.
                memberGetCodePost.type = 10 + "";
                memberGetCodePost.wechat_open_id=wechatBindPhonePost.unionId;
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }

                break;
            case R.id.three_gl://点击绑定
                // Checks run in order: valid phone, code requested, code entered, agreement
                // ticked, code length; the first failure shows a toast and stops. An invalid phone
                // skips the whole block without a toast from this method.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }
                    if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mThreeEdMa.getHint());
                        return;
                    }

                    if (!agreementView.isCheck()) {
                        ToastUtils.showShort("请同意协议");
                        return;
                    }

                    // Only lengths 4 and 6 pass; a 5-digit code, for example, is rejected with a
                    // toast.
                    if (mThreeEdMa.getText().toString().trim().length() == 4 ||
                            mThreeEdMa.getText().toString().trim().length() == 6) {

                    } else {
                        ToastUtils.showShort("验证码位数有误");
                        return;
                    }
                    wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                    wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();

                    wechatBindPhonePost.execute(context, true);


                }

                break;
            case R.id.three_pswlogin:
                onBackPressed();
                break;
            case R.id.register_agreement://注册协议
                WebActivity.startActivitys(this, "注册协议", "http://app.example/v2.0/html/article_view?article_id=17");
                break;
        }
    }

    /**
     * Span that keeps its text free of underline by switching underlining off in updateDrawState.
     */
    public class NoUnderlineSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
