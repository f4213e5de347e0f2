/*
 * Sends a goods to remove from the collection. On code 0 the result is the reply's message;
 * otherwise it is null.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品详情 取消收藏.
 */
@HttpInlet(Conn.GOOD_DETAILS_NOCOLLECT)
public class GoodDetailsNoCollectPost extends BaseAsyPost<String> {

    public String goods_id;

    public GoodDetailsNoCollectPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        // A null result means the reply's code was not 0, and the message is dropped in that case.
        return t.optInt("code") == 0 ? t.optString("message") : null;
    }
}
