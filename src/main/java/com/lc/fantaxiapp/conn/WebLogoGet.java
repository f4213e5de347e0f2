/*
 * Asks for the brand image and packs the reply into a small Info: code from the reply's top level,
 * and message from result.brand_image.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The brand image shown with shared links; its address comes back in message.
 */
@HttpInlet(Conn.WEB_LOGO)
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // optInt gives 0 when code is missing or not a number.
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // A missing or non-object result gives an empty message, and so does a result without
        // brand_image, since optString returns an empty string then.
        info.message = result == null ? "" : result.optString("brand_image");
        return info;
    }

    public static class Info {
        public int code;
        public String message;
    }
}
