/*
 * Asks for the member payment code with no request fields. When code is 0 it returns an Info
 * holding only result.number; other codes return null.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The user's current member payment code number.
 */
@HttpInlet(Conn.MY_MEMBER_WEB)
public class PaymentCodePost extends BaseAsyPost<PaymentCodePost.Info> {

    public PaymentCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // getJSONObject throws if result is missing, while a missing number becomes an empty
        // string.
        info.number = t.getJSONObject("result").optString("number");
        return info;
    }

    public static class Info {
        public String number;
    }
}
