package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Binds a phone (checked with its type "10" SMS code) to the account made by a sign-in platform's login.
 */
@HttpInlet(Conn.BINDING_WECHAT)
public class WechatBindPhonePost extends BaseAsyPost<WechatBindPhonePost.Info> {

    public String phone;
    public String code;
    public String unionId;

    public WechatBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), Info.class);
    }

    public static class Info {
        public int code;
        public String message;
        /** The account's token; may be empty. */
        public String token;
    }
}
