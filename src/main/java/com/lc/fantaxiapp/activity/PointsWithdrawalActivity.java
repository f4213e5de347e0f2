/*
 * Withdrawal form: shows the withdrawable amount passed as the "money" extra and checks an entered
 * amount against it. The back button finishes the activity. The apply button trims the input and
 * shows a toast for an empty amount or for one larger than the balance.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;

public class PointsWithdrawalActivity extends BaseActivity {

    private EditText tixian;
    private TextView shenqing_tixian;
    private TextView tv_withdrawable;
    /**
     * Refilled from the input field on each tap of the apply button.
     */
    private String withdraw ;
    /**
     * Same "money" extra as the shown balance, kept as a string and parsed only when the apply
     * button is tapped.
     */
    private String jifen;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_withdrawal);
        initView();
        bindEvent();

    }



    private void initView() {
        TextView title_text = findViewById(R.id.title_text);
        title_text.setText("提现");
        tixian = findViewById(R.id.tixian);
        shenqing_tixian = findViewById(R.id.shenqing_tixian);
        tv_withdrawable = findViewById(R.id.tv_withdrawable);
        tv_withdrawable.setText(getIntent().getStringExtra("money"));
        jifen = getIntent().getStringExtra("money");
    }

    private void bindEvent(){
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointsWithdrawalActivity.this.finish();
            }
        });

        shenqing_tixian.setOnClickListener(v -> {
            // Trimming makes an input of only spaces count as empty.
            withdraw = tixian.getText().toString().trim();

            if(withdraw.isEmpty() || withdraw == null){
                ToastUtils.showShort("请输入提现金额");
            }
            else {
                // Both strings are parsed as numbers, so an amount or a balance with decimals
                // compares too.
                if (Double.parseDouble(withdraw)>Double.parseDouble(jifen)){
                    // For example, an input of "150.5" against a balance of "100" gives 150.5 >
                    // 100, so this toast is shown. An amount equal to the balance passes.
                    ToastUtils.showShort("提现金额不合理");
                }

            }


        });




    }


}
