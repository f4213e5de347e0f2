package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.fantaxiapp.R;

/**
 * The result of an order-number search: extras "keyword" (the text searched) and "status" (the order list it
 * came from).
 */
public class OrderSearchResaultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.search_result));
        ((TextView) findViewById(R.id.order_search_keyword)).setText(getIntent().getStringExtra("keyword"));
    }
}
