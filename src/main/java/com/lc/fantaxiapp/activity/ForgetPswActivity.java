/*
 * Shows the forgotten-password screen: a plain login layout loaded through setContentViewAsy,
 * titled in onAsyLayoutInit.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;

import com.lc.fantaxiapp.R;

/**
 * A forgotten login password (opened from LoginPswActivity and LoginActivity).
 */
public class ForgetPswActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_login_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.forget_psw));
    }
}
