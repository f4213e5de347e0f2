/*
 * Sends the order line with the express company name and number. Gson maps a code-0 reply onto
 * Info, and any other code returns null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Tells the seller the express the returned goods were sent with.
 */
@HttpInlet(Conn.ORDER_RETURN)
public class ReturnConfirmedPost extends BaseAsyPost<Info> {

    public String order_goods_id;
    public String express_name;
    public String express_number;

    public ReturnConfirmedPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // The whole reply is mapped, not just result.
        return t.optInt("code") == 0 ? new Gson().fromJson(t.toString(), Info.class) : null;
    }
}
