/*
 * Binds each bank card of the list to the item_bank_card row, filling the bank name, the card
 * number as the server sent it in card_number_enc, and the owner's name.
 */
package com.lc.fantaxiapp.adapter.basequick;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.BankCardItem;

import java.util.List;

/**
 * The user's bank cards: bank, hidden number and owner.
 */
public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {

    private Context context;

    public BandCardAdapter(Context context, List<BankCardItem> data) {
        super(R.layout.item_bank_card, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        // The number shown is card_number_enc exactly as received; nothing here masks or formats
        // it.
        helper.setText(R.id.item_bank_name, item.card_bank_name)
                .setText(R.id.item_bank_number, item.card_number_enc)
                .setText(R.id.item_bank_owner, item.card_bank_owner);
    }
}
