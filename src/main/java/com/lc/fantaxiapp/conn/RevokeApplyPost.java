/*
 * Sends order_goods_id and, for a code-0 reply, maps the whole reply onto Info; any other code
 * gives null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Takes back the refund application of an order line.
 */
@HttpInlet(Conn.REVOKE_REFUND)
public class RevokeApplyPost extends BaseAsyPost<Info> {

    public String order_goods_id;

    public RevokeApplyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // optInt makes a missing code count as success.
        return t.optInt("code") == 0 ? new Gson().fromJson(t.toString(), Info.class) : null;
    }
}
