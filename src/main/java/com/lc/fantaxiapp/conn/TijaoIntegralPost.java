/*
 * Sends a points request (type_id and the integral amount). Gson maps a code-0 reply onto a
 * PostIntegralBean, and other codes return null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.PostIntegralBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.POST_INTEGRAL)
public class TijaoIntegralPost extends BaseAsyPost<PostIntegralBean> {

    /** Whom the request goes to (from MyIntegralPost). */
    public String type_id;
    /**
     * Sent as an int, unlike the string fields.
     */
    public int integral;

    public TijaoIntegralPost(AsyCallBack<PostIntegralBean> back) {
        super(back);
    }

    @Override
    protected PostIntegralBean parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), PostIntegralBean.class);
    }
}
