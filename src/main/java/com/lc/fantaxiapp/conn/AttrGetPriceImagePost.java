/*
 * Asks for the price, stock and picture that match one choice of a goods' attributes. The reply's
 * "result" object is copied field by field into a small Info, or null is returned when code is not
 * 0.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The price, stock and picture of one choice of a goods' attributes (goods_attr: the chosen
 * goods_attr_ids, comma-separated).
 */
@HttpInlet(Conn.ATTR_GET_PRICE_IMAGE)
public class AttrGetPriceImagePost extends BaseAsyPost<AttrGetPriceImagePost.Info> {

    public String goods_id;
    public String goods_attr;

    public AttrGetPriceImagePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Null means failure, so callers must not read price or stock from it.
        if (t.optInt("code") != 0) return null;
        JSONObject result = t.getJSONObject("result");
        Info info = new Info();
        info.price = result.optString("price");
        // optInt gives 0 when goods_number is missing, which reads the same as "out of stock".
        info.goods_number = result.optInt("goods_number");
        info.thumb_img = result.optString("thumb_img");
        return info;
    }

    /**
     * Holds only the three values read from the reply; price stays a string as sent.
     */
    public static class Info {
        public String price;
        public int goods_number;
        public String thumb_img;
    }
}
