/*
 * Sends store_id. For a code-0 reply it copies the shop header fields from result into Info,
 * turning is_collect into a boolean.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商铺首页头部: the shop's name, type, logo, background, followers, contact and whether the user follows it.
 */
@HttpInlet(Conn.STORE_HEAD)
public class StoreHeadPost extends BaseAsyPost<StoreHeadPost.Info> {

    public String store_id;

    public StoreHeadPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) {
            return null;
        }
        // Unlike optJSONObject, getJSONObject throws if result is absent, so a code-0 reply must
        // carry it.
        JSONObject result = t.getJSONObject("result");
        Info info = new Info();
        info.store_name = result.optString("store_name");
        info.shop_type = result.optString("shop_type");
        info.logo = result.optString("logo");
        info.bg_img = result.optString("bg_img");
        info.phone = result.optString("phone");
        info.collect = result.optInt("collect");
        // Only the exact string "1" counts as followed; "0", an absent key, or anything else gives
        // false. optString also renders a number 1 as "1".
        info.is_collect = "1".equals(result.optString("is_collect"));
        return info;
    }

    public static class Info {
        public String store_name, shop_type, logo, bg_img, phone;
        public int collect;
        public boolean is_collect;
    }
}
