/*
 * Maps the reply to redeeming integral_code onto IntegralExchangeModle with Gson, key by key. The
 * same model serves the gift request. The code is not checked here, so failure replies are mapped
 * alike.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.IntegralExchangeModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Redeems an exchange code for points.
 */
@HttpInlet(Conn.INTEGRAL_EXCHANGE_CODE)
public class IntegralExchangePost extends BaseAsyPost<IntegralExchangeModle> {

    public String integral_code;

    public IntegralExchangePost(AsyCallBack<IntegralExchangeModle> back) {
        super(back);
    }

    @Override
    protected IntegralExchangeModle parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), IntegralExchangeModle.class);
    }
}
