/*
 * Fetches the user's points applications filtered by status. Success (code 0) is mapped by Gson
 * onto MyApplyIntegralBean, and any other code yields null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.MyApplyIntegralBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.APPLY_INTEGRAL)
public class ApplyIntegralPost extends BaseAsyPost<MyApplyIntegralBean> {

    /** 0: waiting for review, 1: agreed. */
    public int status;

    public ApplyIntegralPost(AsyCallBack<MyApplyIntegralBean> back) {
        super(back);
    }

    @Override
    protected MyApplyIntegralBean parser(JSONObject t) throws Exception {
        // The base parser returns null and its result is ignored; the real result comes from the
        // lines below.
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), MyApplyIntegralBean.class);
    }
}
