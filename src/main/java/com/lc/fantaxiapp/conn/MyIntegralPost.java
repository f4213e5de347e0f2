/*
 * Asks for the user's points with no request fields. It returns the whole reply mapped to an
 * IntegralBean when code is 0, or null otherwise.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.IntegralBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.GET_INTEGRAL)
public class MyIntegralPost extends BaseAsyPost<IntegralBean> {

    public MyIntegralPost(AsyCallBack<IntegralBean> back) {
        super(back);
    }

    @Override
    protected IntegralBean parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        // The full reply is mapped, code included.
        return new Gson().fromJson(t.toString(), IntegralBean.class);
    }
}
