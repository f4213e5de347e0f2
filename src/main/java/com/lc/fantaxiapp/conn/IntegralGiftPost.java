/*
 * Holds the points amount, integral_number, and the receiver's mobile, and maps the reply onto
 * IntegralExchangeModle with Gson. The code is not checked here, so a failure reply is mapped the
 * same way as a success.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.IntegralExchangeModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Gives points to the user with the given mobile number.
 */
@HttpInlet(Conn.INTEGRAL_GIFT)
public class IntegralGiftPost extends BaseAsyPost<IntegralExchangeModle> {

    public String integral_number;
    public String mobile;

    public IntegralGiftPost(AsyCallBack<IntegralExchangeModle> back) {
        super(back);
    }

    @Override
    protected IntegralExchangeModle parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), IntegralExchangeModle.class);
    }
}
