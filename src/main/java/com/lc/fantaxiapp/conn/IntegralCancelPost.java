package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Closes a points order that still waits for its freight; its points go back.
 */
@HttpInlet(Conn.INTEGRAL_CANCEL)
public class IntegralCancelPost extends BaseAsyPost<Info> {

    public String integral_order_id;

    public IntegralCancelPost(AsyCallBack<Info> back) {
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
