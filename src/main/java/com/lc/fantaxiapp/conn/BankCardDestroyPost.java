/*
 * Deletes one bank card by card_id and reports the server's code and message in a BaseModle,
 * whether or not the deletion succeeded.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Removes one of the user's bank cards.
 */
@HttpInlet(Conn.BANK_CARD_DESTROY)
public class BankCardDestroyPost extends BaseAsyPost<BaseModle> {

    public String card_id;

    public BankCardDestroyPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        // The base parser's null result is discarded; the code and message below are copied for
        // every reply.
        super.parser(t);
        BaseModle modle = new BaseModle();
        modle.code = t.optInt("code");
        modle.message = t.optString("message");
        return modle;
    }
}
