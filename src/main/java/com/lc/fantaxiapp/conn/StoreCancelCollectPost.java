/*
 * Sends store_id and returns the reply's message as the result when code is 0, or null for any
 * other code.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺首页 取消收藏店铺.
 */
@HttpInlet(Conn.STORE_HOME_CANCEL_DELETE)
public class StoreCancelCollectPost extends BaseAsyPost<String> {

    public String store_id;

    public StoreCancelCollectPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        // optString gives "" when message is absent.
        return t.optInt("code") == 0 ? t.optString("message") : null;
    }
}
