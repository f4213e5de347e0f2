package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Exchanges points for a goods of the points mall, sent to the given consignee; the reply names the new order.
 */
@HttpInlet(Conn.INTEGRAL_EXCHANGE)
public class ExchangePost extends BaseAsyPost<com.lc.fantaxiapp.entity.Info> {

    public String integral_id;
    public String name;
    public String phone;
    public String address;

    public ExchangePost(AsyCallBack<com.lc.fantaxiapp.entity.Info> back) {
        super(back);
    }

    @Override
    protected com.lc.fantaxiapp.entity.Info parser(JSONObject t) throws Exception {
        com.lc.fantaxiapp.entity.Info info = new com.lc.fantaxiapp.entity.Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            info.result = result.optString("integral_order_id");
        }
        return info;
    }

    /**
     * The goods being exchanged, as the confirm page shows it.
     */
    public static class Info {
        public String file;
        public String name;
        public String integral;
        public String price;
        public String freightPrice;
    }
}
