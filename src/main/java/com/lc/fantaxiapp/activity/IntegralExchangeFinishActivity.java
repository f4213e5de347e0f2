/*
 * Shows the result of a points-code redemption. The "num" int extra sent by
 * IntegralExchangeActivity is shown in tv_integral_num, or 0 if it is absent, and the return
 * button just finishes this screen. Views are found with findViewById instead of ButterKnife.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;

public class IntegralExchangeFinishActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_exchange_finish);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(context.getResources().getString(R.string.integral_duihuan));
        TextView tv_integral = findViewById(R.id.tv_integral_num);
        int num = getIntent().getIntExtra("num", 0);
        tv_integral.setText(String.valueOf(num));
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
