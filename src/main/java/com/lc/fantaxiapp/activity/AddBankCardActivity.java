/*
 * When submit is tapped, the screen fills one reused BankCardCreatePost from the three inputs and
 * runs it. The server's message is always shown. Only a code of 0 posts the event and finishes;
 * any other code keeps the screen and its input for another try.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.BankCardCreatePost;
import com.lc.fantaxiapp.entity.BaseModle;
import com.lc.fantaxiapp.eventbus.BankCardEvent;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a bank card; once added, the card list is told (BankCardEvent) and this screen closes.
 */
public class AddBankCardActivity extends BaseActivity {

    private EditText ownerEt;
    private EditText bankEt;
    private EditText numberEt;

    /**
     * The success handler reads card_number back from the post itself, so the event carries the
     * number exactly as it was sent.
     */
    private BankCardCreatePost bankCardCreatePost = new BankCardCreatePost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, BaseModle modle) throws Exception {
            ToastUtils.showShort(modle.message);
            if (modle.code == 0) {
                BankCardEvent event = new BankCardEvent();
                event.cardNumber = bankCardCreatePost.card_number;
                EventBus.getDefault().post(event);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_add_bank_card);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.add_bankcard));
        ownerEt = findViewById(R.id.add_bank_owner);
        bankEt = findViewById(R.id.add_bank_name);
        numberEt = findViewById(R.id.add_bank_number);
        findViewById(R.id.add_bank_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankCardCreatePost.card_bank_owner = ownerEt.getText().toString().trim();
                bankCardCreatePost.card_bank_name = bankEt.getText().toString().trim();
                // Only spaces are removed from the number, so "6222 0000 1111" is sent as
                // "622200001111". Owner and bank name are only trimmed at their ends.
                bankCardCreatePost.card_number = numberEt.getText().toString().replace(" ", "");
                bankCardCreatePost.execute(true);
            }
        });
    }
}
