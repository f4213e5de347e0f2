/*
 * Sends a goods to collect. On code 0 the result is the reply's message; for any other code it is
 * null.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏商品.
 */
@HttpInlet(Conn.COLLECT_GOOD)
public class CollectGoodPost extends BaseAsyPost<String> {

    public String goods_id;

    public CollectGoodPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        // A null result means the reply's code was not 0, and the message is dropped in that case.
        return t.optInt("code") == 0 ? t.optString("message") : null;
    }
}
