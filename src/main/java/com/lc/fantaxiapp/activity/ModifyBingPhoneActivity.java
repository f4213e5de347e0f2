/*
 * Confirms the currently bound phone number before it is changed. The number saved in preferences
 * is shown read-only, and the user requests an SMS code for it. The title's right button then
 * sends the entered code for checking. A code request answered with code 0 sets isGetVer, which
 * onRightClick requires before it validates the code and sends checkSmsPost. A check answered with
 * code 0 opens ModifyBindPhoneNextActivity. View setup runs in onAsyLayoutInit rather than in
 * onCreate.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.CheckSmsPost;
import com.lc.fantaxiapp.conn.MemberGetCodePost;
import com.lc.fantaxiapp.conn.ModifyBindPhonePost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.PhoneUtils;
import com.lc.fantaxiapp.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;

    /**
     * Becomes true only after a code request is answered with code 0, and nothing here sets it
     * back to false, so one successful request allows repeated checks.
     */
    public boolean isGetVer;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A code of -1 shows the message but starts no countdown. Any other code starts the
            // countdown, yet only 0 marks a code as requested.
            if (info.code == -1) {
                return;
            }
            mBindPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_modify_bind_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstance) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.next));
        // The field holds the saved phone and is disabled, so the code is always requested for,
        // and checked against, the current number; the cursor is placed after its last digit.
        mBindPhonePhone.setText(BaseApplication.BasePreferences.getPhone());
        mBindPhonePhone.setSelection(BaseApplication.BasePreferences.getPhone().length());
        mBindPhonePhone.setEnabled(false);
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    //下一步
    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                //跳转修改手机号界面
                startActivity(new Intent(context,ModifyBindPhoneNextActivity.class));
                finish();
            }
        }
    });

    @Override
    public void onRightClick(View v) {
        // Each guard returns early, so a check is sent only when the number passes PhoneUtils, a
        // code was requested, and the entered code is non-empty with exactly 4 or 6 characters;
        // for example, "12345" stops at the length check.
        if (!PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            return;
        }
        if (!isGetVer) {
            ToastUtils.showShort("请先获取验证码");
            return;
        }
        if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
            ToastUtils.showShort(mBindPhoneVer.getHint());
            return;
        }
        if (mBindPhoneVer.getText().toString().trim().length() != 4 &&
                mBindPhoneVer.getText().toString().trim().length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        //验证码
        checkSmsPost.code = mBindPhoneVer.getText().toString().trim();
        checkSmsPost.phone = mBindPhonePhone.getText().toString().trim();
        // Type "2" is the same value onClick uses when requesting the code.
        checkSmsPost.type = "2";
        checkSmsPost.execute(context,true);
    }

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // The request is sent only when the shown number passes PhoneUtils.checkPhone; otherwise
        // the tap sends nothing.
        memberGetCodePost.type = "2";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context,true);
        }
    }

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 opens the next screen, and this activity stays open beneath it.
            if (info.code == 0) {
                startActivity(new Intent(context,ModifyBindPhoneNextActivity.class));
            }
        }

        // The empty override means a failed check takes no action in this activity.
        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });
}
