/*
 * Sends integral_order_id and builds a PayInfo by hand. Code and message are always copied;
 * member_id, order number and freight price come from result when it is present.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.PayInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The freight a points order still owes, with what the payment needs.
 */
@HttpInlet(Conn.PAY_ALI_FREIGHT_POST)
public class PayAliFreightPost extends BaseAsyPost<PayInfo> {

    public String integral_order_id;

    public PayAliFreightPost(AsyCallBack<PayInfo> back) {
        super(back);
    }

    @Override
    protected PayInfo parser(JSONObject t) throws Exception {
        PayInfo info = new PayInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            // info.result is written without being assigned here, so this relies on PayInfo
            // providing it; optString gives empty strings for absent keys.
            info.result.member_id = result.optString("member_id");
            info.result.order_number = result.optString("order_number");
            info.result.freight_price = result.optString("freight_price");
        }
        return info;
    }
}
