package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The number of goods in the user's cart.
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class CarNumberPost extends BaseAsyPost<Integer> {

    public CarNumberPost(AsyCallBack<Integer> back) {
        super(back);
    }

    @Override
    protected Integer parser(JSONObject t) throws Exception {
        return t.optInt("code") == 0 ? t.getJSONObject("result").optInt("number") : null;
    }
}
