/*
 * Holds the parameters for the CONFIRM_ORDER path as public fields with defaults, plus a JSON
 * array of per-store data, and parses the reply into Info. Only a code of 0 with a result object
 * fills the order number, total price and order id.
 */
package com.lc.fantaxiapp.conn;

import android.util.Log;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.CONFIRM_ORDER)
public class ConfirmOrderPost extends BaseAsyPostForm<ConfirmOrderPost.Info> {
    public String member_address_id = "";
    public String pay_channel = "";
    public String order_type = "";
    public String cut_activity_id = "";
    public String group_activity_id = "";
    public String used_integral = "0";
    public String member_packet_id = "";
    public String member_platform_coupon_id = "";
    public String invoice_attr = "1";

    public String id_set = "";
    public JSONArray store_set = new JSONArray();
    public String origin_type = "1";

    public ConfirmOrderPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        // A non-zero code still returns an Info with message and code, leaving the three order
        // fields null.
        if (info.code==0){
            JSONObject result = t.optJSONObject("result");
            if (result!=null){
                info.order_number = result.optString("order_number");
                info.total_price = result.optString("total_price");
                info.order_id = result.optString("order_id");
            }
        }
        return info;
    }

    @Override
    protected String fieldKey(String key, int order) {
        // Logs each field name, then returns the position as the key. For position 2 the key is
        // "2" and the field name is dropped.
        Log.e("fieldKey: ", key);
        return order + "";
    }

    public class Info {
        public String message;
        public int code;
        public String order_number;
        public String total_price;
        public String order_id;
    }
}
