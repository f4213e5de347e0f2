package com.lc.fantaxiapp.activity;

import android.os.Bundle;

import com.lc.fantaxiapp.R;

/**
 * Setting the password of the phone whose SMS code WriteverActivity has just checked.
 */
public class SetPswActivity extends BaseActivity {

    /** The phone and its checked code, from the extras "phone" and "code". */
    public String phone;
    public String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_login_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.set_psw));
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }
}
