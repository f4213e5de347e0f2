/*
 * Shows the 今日榜单 screen as a titled plain layout with no other behaviour.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;

import com.lc.fantaxiapp.R;

/**
 * 今日榜单
 */
public class RandkingListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName("今日榜单");
    }
}
