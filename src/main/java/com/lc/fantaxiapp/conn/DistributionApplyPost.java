/*
 * Sends a withdrawal request built from id, card_id and money. For any code, the reply is reduced
 * to a BaseModle that holds only code and message.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Asks to withdraw settled earnings to one of the user's bank cards.
 */
@HttpInlet(Conn.DISTRIBUTION_APPLY)
public class DistributionApplyPost extends BaseAsyPost<BaseModle> {

    public String id;
    /**
     * Identifies which of the user's bank cards receives the money.
     */
    public String card_id;
    public String money;

    public DistributionApplyPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        // The base parser runs first and its return value is ignored. Only the model built below
        // is returned.
        super.parser(t);
        BaseModle modle = new BaseModle();
        modle.code = t.optInt("code");
        modle.message = t.optString("message");
        return modle;
    }
}
