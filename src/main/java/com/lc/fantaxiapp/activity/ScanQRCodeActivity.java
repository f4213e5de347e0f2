/*
 * Shows the 扫一扫 screen as a titled plain layout with no other behaviour.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;

import com.lc.fantaxiapp.R;

/**
 * 扫一扫
 */
public class ScanQRCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName("扫一扫");
    }
}
