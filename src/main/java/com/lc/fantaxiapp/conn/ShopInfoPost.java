/*
 * Sends store_id and builds Info by hand. The code is always copied; the shop's strings and the
 * collect count come from result when it is present.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺详情: the shop's name, logo, followers, contact, QR code, address, opening date, description and
 * certificates.
 */
@HttpInlet(Conn.STORE_INFO)
public class ShopInfoPost extends BaseAsyPost<ShopInfoPost.Info> {

    public String store_id;

    public ShopInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        // There is no code-0 check: a failed reply returns Info with its code and the other fields
        // untouched.
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            info.logo = result.optString("logo");
            info.store_name = result.optString("store_name");
            // optInt gives 0 when collect is missing or not a number.
            info.collect = result.optInt("collect");
            info.phone = result.optString("phone");
            info.qr_code = result.optString("qr_code");
            info.address = result.optString("address");
            info.create_time = result.optString("create_time");
            info.describe = result.optString("describe");
            info.business_file = result.optString("business_file");
            info.licence_file = result.optString("licence_file");
            // Coordinates are kept as the reply's strings; converting them is left to callers.
            info.lat = result.optString("lat");
            info.lng = result.optString("lng");
        }
        return info;
    }

    public static class Info {
        public int code;
        /**
         * Without a result object these stay null, unlike fields filled by optString, which are at
         * least empty.
         */
        public String logo, store_name, phone, qr_code, address, create_time, describe, business_file, licence_file, lat, lng;
        public int collect;
    }
}
