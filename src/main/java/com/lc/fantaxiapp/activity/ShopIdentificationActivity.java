/*
 * Shows the shop certification screen: onCreate hands the plain layout to setContentViewAsy, and
 * onAsyLayoutInit then sets the title from a string resource.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;

import com.lc.fantaxiapp.R;

/**
 * 店铺认证 (shop certification), named by the settings.
 */
public class ShopIdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.shop_identification));
    }
}
