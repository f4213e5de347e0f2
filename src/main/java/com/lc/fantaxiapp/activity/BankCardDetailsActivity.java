/*
 * The card comes from the card_item extra; its bank name, card_number_enc and owner fill three
 * text views. Remove sends its card_id through one reused BankCardDestroyPost. The server's
 * message is always shown, and only a code of 0 posts the event and closes the screen.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.BankCardDestroyPost;
import com.lc.fantaxiapp.entity.BankCardItem;
import com.lc.fantaxiapp.entity.BaseModle;
import com.lc.fantaxiapp.eventbus.BankCardEvent;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * One bank card ("card_item"); it can be removed, after which the card list is told (BankCardEvent).
 */
public class BankCardDetailsActivity extends BaseActivity {

    private BankCardItem item;

    private BankCardDestroyPost bankCardDestroyPost = new BankCardDestroyPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, BaseModle modle) throws Exception {
            ToastUtils.showShort(modle.message);
            if (modle.code == 0) {
                BankCardEvent event = new BankCardEvent();
                // The event carries the card's card_number, not the card_number_enc text shown on
                // screen.
                event.cardNumber = item.card_number;
                EventBus.getDefault().post(event);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bank_card_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.bankcard_details));
        // The extra must be present. item is used right away without a null check, and again later
        // by the remove handler and the success handler.
        item = (BankCardItem) getIntent().getSerializableExtra("card_item");
        ((TextView) findViewById(R.id.bank_details_name)).setText(item.card_bank_name);
        ((TextView) findViewById(R.id.bank_details_number)).setText(item.card_number_enc);
        ((TextView) findViewById(R.id.bank_details_owner)).setText(item.card_bank_owner);
        findViewById(R.id.bank_details_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankCardDestroyPost.card_id = item.card_id;
                // Several taps before the reply each send the same card_id again.
                bankCardDestroyPost.execute(true);
            }
        });
    }
}
