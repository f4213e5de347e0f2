/*
 * Sends goods to drop from the collection. On code 0 the result is the reply's message; otherwise
 * it is null.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的收藏夹 商品收藏取消: the chosen goods (ids joined by commas).
 */
@HttpInlet(Conn.COLLECT_GOOD_DELETE)
public class CollectGoodDeletePost extends BaseAsyPost<String> {

    public String goods_id;

    public CollectGoodDeletePost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        // Any nonzero code gives null, so a caller can check for null to tell a code-0 reply from
        // any other.
        return t.optInt("code") == 0 ? t.optString("message") : null;
    }
}
