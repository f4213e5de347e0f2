/*
 * Sends order_goods_id. When the reply code is 0 it maps only the result object onto a
 * RefundDetailInfo; other codes return null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.RefundDetailInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The refund of one order line (order_goods_id), by sections.
 */
@HttpInlet(Conn.REFUND_DETAILS)
public class RefundDetailsGet extends BaseAsyPost<RefundDetailInfo> {

    public String order_goods_id;

    public RefundDetailsGet(AsyCallBack<RefundDetailInfo> back) {
        super(back);
    }

    @Override
    protected RefundDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        // If result is absent, optJSONObject returns null and toString throws, so a code-0 reply
        // must carry result.
        return new Gson().fromJson(t.optJSONObject("result").toString(), RefundDetailInfo.class);
    }
}
