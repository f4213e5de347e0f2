/*
 * Handles entry of an SMS verification code for the phone number passed in the "phone" extra.
 * Layout setup shows the number masked and starts the resend countdown. Resend requests a new
 * code; next checks the code's length and sends it with CheckSmsPost, and a successful check opens
 * SetPswActivity with the phone and the checked code. Both requests are single field objects
 * reused for every call, with type "1" set before each execute. The contact button asks for
 * CALL_PHONE under request code 89, and PermissionGen routes a grant to callPhone().
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.CheckSmsPost;
import com.lc.fantaxiapp.conn.MemberGetCodePost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 输入验证码
 */
public class WriteverActivity extends BaseActivity {


    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;
    /**
     * Read from the intent in onAsyLayoutInit, then reused for both requests and for the dial
     * intent.
     */
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_writever);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding fills the @BindView fields, so it must run before any of them is used below.
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);

        setTitleName(getResources().getString(R.string.writever));
        phone = getIntent().getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts here without a request being sent; after that it restarts on each
        // resend response.
        mWriteverGetVerification.startCountDown();
    }

    @OnClick({R.id.writever_get_verification, R.id.writever_next, R.id.writever_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.writever_get_verification:
                // The new code replaces the one typed so far.
                mWriteverEdMa.setText("");
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;

            case R.id.writever_next:
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mWriteverEdMa.getHint());
                    return;
                }
                // Only 4 or 6 characters pass after trimming: "1234" and "123456" go on, while
                // "12345" shows the length toast.
                if (mWriteverEdMa.getText().toString().trim().length() != 4 && mWriteverEdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                checkSmsPost.type = "1";
                checkSmsPost.phone = phone;
                checkSmsPost.code = mWriteverEdMa.getText().toString().trim();
                checkSmsPost.execute(context);

                break;

            case R.id.writever_connect_kf:
                PermissionGen.with(WriteverActivity.this).addRequestCode(89).permissions(android.Manifest.permission.CALL_PHONE).request();
                break;
        }
    }

    /**
     * Created as a field initializer, before onCreate runs. Its callback uses checkSmsPost, which
     * is declared below but is assigned by the time any callback can run.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A successful resend also submits a code typed since the tap, when it passes the same
            // 4/6 length check as the next button.
            String code = mWriteverEdMa.getText().toString().trim();
            if (info.code == 0 && (code.length() == 4 || code.length() == 6)) {
                checkSmsPost.type = "1";
                checkSmsPost.phone = memberGetCodePost.phone;
                checkSmsPost.code = code;
                checkSmsPost.execute(context);
            }
            // The countdown restarts on every success callback, whatever info.code is.
            mWriteverGetVerification.startCountDown();
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

        }
    });

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // checkSmsPost.code still holds the code sent with this request, because the
                // reused object is only written just before execute.
                startActivity(new Intent(WriteverActivity.this, SetPswActivity.class).putExtra("phone", phone).putExtra("code", checkSmsPost.code));
            }
        }
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets PermissionGen call the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs only when CALL_PHONE is granted for request code 89. It opens the dialer with the
     * number filled in rather than placing the call.
     */
    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent it = new Intent(Intent.ACTION_DIAL);
        it.setData(Uri.parse("tel:" + phone));
        startActivity(it);
    }

}
