/*
 * Sends shops to unfollow. On code 0 the result is the reply's message; otherwise it is null.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的收藏夹 店铺取消: the chosen shops (ids joined by commas).
 */
@HttpInlet(Conn.COLLECT_SHOP_DELETE)
public class CollectShopDeletePost extends BaseAsyPost<String> {

    public String store_id;

    public CollectShopDeletePost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        // Any nonzero code gives null, so a caller can check for null to tell a code-0 reply from
        // any other.
        return t.optInt("code") == 0 ? t.optString("message") : null;
    }
}
