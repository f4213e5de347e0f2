/*
 * Shows the my prizes screen as a plain layout with only its title set. It loads no data.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;

import com.lc.fantaxiapp.R;

/**
 * 我的奖品
 */
public class MyLuckDrawActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName("我的奖品");
    }
}
