/*
 * Reads the unread message counts into Info as strings: common, express and activity, all from the
 * "result" object. Only the reply's code is kept, not its message.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未读消息数: notices (common), logistics (express) and discounts (activity).
 */
@HttpInlet(Conn.MESSAGE_TYPE)
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String common;
        public String express;
        public String activity;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Without "result", the three counts stay null, while a present result with a missing key
        // gives "".
        if (result != null) {
            info.common = result.optString("common");
            info.express = result.optString("express");
            info.activity = result.optString("activity");
        }
        return info;
    }
}
