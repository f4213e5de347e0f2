/*
 * Adds a bank card from the owner, bank name and number fields. Whatever the reply, it is reduced
 * to a BaseModle holding the server's code and message.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Adds a bank card to the user's cards.
 */
@HttpInlet(Conn.BANK_CARD_CREATE)
public class BankCardCreatePost extends BaseAsyPost<BaseModle> {

    public String card_bank_owner;
    public String card_bank_name;
    public String card_number;

    public BankCardCreatePost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        // A BaseModle is built even when code is not 0, so callers must check its code to know
        // whether the card was added.
        BaseModle modle = new BaseModle();
        modle.code = t.optInt("code");
        modle.message = t.optString("message");
        return modle;
    }
}
