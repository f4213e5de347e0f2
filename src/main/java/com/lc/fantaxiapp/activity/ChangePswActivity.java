/*
 * Shows the login plain layout and sets only its title, inside the onAsyLayoutInit hook of
 * BaseActivity.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;

import com.lc.fantaxiapp.R;

/**
 * Change of the login password (opened from LoginPswActivity).
 */
public class ChangePswActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_login_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.change_login_psw));
    }
}
