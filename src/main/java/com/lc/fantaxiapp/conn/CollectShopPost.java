/*
 * Sends store_id, along with the token that BaseAsyPost carries, to collect that shop.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏店铺.
 */
@HttpInlet(Conn.COLLECT_SHOP)
public class CollectShopPost extends BaseAsyPost<String> {

    public String store_id;

    public CollectShopPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        // Only code 0 counts as success and hands on the server's message; any other reply gives
        // null.
        return t.optInt("code") == 0 ? t.optString("message") : null;
    }
}
