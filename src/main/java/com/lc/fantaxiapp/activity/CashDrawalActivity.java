/*
 * A tap on the card field opens BankCardActivity with isCash true, and the chosen card comes back
 * as a BankCardItem event. Submit sends the id extra, the card_id and the trimmed amount through
 * one reused DistributionApplyPost. The server's message is always shown; a code of 0 closes the
 * screen, and any other code leaves it open for another try.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.DistributionApplyPost;
import com.lc.fantaxiapp.entity.BankCardItem;
import com.lc.fantaxiapp.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Withdraws settled earnings of the user "id" to a bank card picked in BankCardActivity (isCash).
 */
public class CashDrawalActivity extends BaseActivity {

    private TextView cardTv;
    private EditText moneyEt;
    private BankCardItem card;

    private DistributionApplyPost distributionApplyPost = new DistributionApplyPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, BaseModle modle) throws Exception {
            ToastUtils.showShort(modle.message);
            if (modle.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_drawal);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so a card posted while this screen exists
        // reaches onCard.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cash_drawal));
        cardTv = findViewById(R.id.cash_card);
        moneyEt = findViewById(R.id.cash_money);
        cardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, BankCardActivity.class).putExtra("isCash", true));
            }
        });
        findViewById(R.id.cash_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again from the opening Intent on each tap.
                distributionApplyPost.id = getIntent().getStringExtra("id");
                // With no card picked yet, card_id goes as an empty string and the check is left
                // to the server.
                distributionApplyPost.card_id = card == null ? "" : card.card_id;
                // The amount is sent as typed, only trimmed, with no number check here.
                distributionApplyPost.money = moneyEt.getText().toString().trim();
                distributionApplyPost.execute(true);
            }
        });
    }

    /** The card picked in BankCardActivity. */
    @Subscribe
    public void onCard(BankCardItem item) {
        card = item;
        // Shown as the bank name, a space, then card_number_enc.
        cardTv.setText(item.card_bank_name + " " + item.card_number_enc);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
