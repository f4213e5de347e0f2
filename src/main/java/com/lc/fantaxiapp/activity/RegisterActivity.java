/*
 * First step of registration: checks the typed phone number and asks the server to send it an SMS
 * code of type "1". When the server answers with code 0, WriteverActivity is opened with the phone
 * number that was sent. The request object is a field reused on every tap, so its phone field also
 * records the number the code went to.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.MemberGetCodePost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * Registration, first step: the phone gets a type "1" SMS code, then WriteverActivity takes the code.
 */
public class RegisterActivity extends BaseActivity {

    private EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.register));
        phone = findViewById(R.id.register_phone);
        View next = findViewById(R.id.register_next);
        ChangeUtils.setViewColor(next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when PhoneUtils.checkPhone rejects the trimmed number.
                if (PhoneUtils.checkPhone(phone.getText().toString().trim())) {
                    memberGetCodePost.type = "1";
                    memberGetCodePost.phone = phone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
            }
        });
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whether or not the code was sent.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Passes the phone stored on the request, not the text box, so it is the number
                // the code was actually sent to.
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });
}
