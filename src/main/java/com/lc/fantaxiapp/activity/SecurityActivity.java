/*
 * Shows the account security screen: onCreate hands the plain layout to setContentViewAsy, and the
 * title is set later, in onAsyLayoutInit.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;

import com.lc.fantaxiapp.R;

/**
 * 账户安全 (account security), opened from the settings.
 */
public class SecurityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    /**
     * The title is set here rather than in onCreate, alongside the layout requested through
     * setContentViewAsy.
     */
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.security));
    }
}
