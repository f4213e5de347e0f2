/*
 * Shows the shared plain layout through setContentViewAsy and sets only the title, inside the
 * onAsyLayoutInit hook of BaseActivity.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;

import com.lc.fantaxiapp.R;

/**
 * 账号关联 (linked accounts), opened from the settings.
 */
public class AccountAssociationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.account_association));
    }
}
