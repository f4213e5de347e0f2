/*
 * Holds the points order id, integral_order_id, for confirming receipt, and reads back only the
 * reply's code and message into an Info. A missing code reads as 0 through optInt, and a missing
 * message as "".
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Confirms that a shipped points order has arrived.
 */
@HttpInlet(Conn.INTEGRAL_CONFIRM_TAKE)
public class IntegralConfirmTakePost extends BaseAsyPost<Info> {

    public String integral_order_id;

    public IntegralConfirmTakePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
