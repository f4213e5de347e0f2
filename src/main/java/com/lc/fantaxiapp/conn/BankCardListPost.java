/*
 * Requests one page of the user's bank cards and maps the entire JSON reply onto BankCardResult
 * with Gson.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.BankCardResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the user's bank cards.
 */
@HttpInlet(Conn.BANK_CARD_INDEX)
public class BankCardListPost extends BaseAsyPost<BankCardResult> {

    /**
     * Pages start at 1; no page size is sent from here.
     */
    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> back) {
        super(back);
    }

    @Override
    protected BankCardResult parser(JSONObject t) throws Exception {
        super.parser(t);
        // The reply's code is not checked, so even a failed reply is mapped into a BankCardResult.
        return new Gson().fromJson(t.toString(), BankCardResult.class);
    }
}
