/*
 * Builds Info by hand from the reply: the code is always copied, and avatar, nickname and username
 * come from result when it exists.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The account settings page: the user's avatar, nickname and user name.
 */
@HttpInlet(Conn.INLET_MEMBER_SETTING)
public class SettingPost extends BaseAsyPost<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Without result the three strings keep their "" defaults; optString also gives "" for
        // absent keys, so parser never leaves them null.
        if (result != null) {
            info.avatar = result.optString("avatar");
            info.nickname = result.optString("nickname");
            info.username = result.optString("username");
        }
        return info;
    }

    public static class Info {
        public int code;
        /** "" when the user has none. */
        public String avatar = "";
        public String nickname = "";
        public String username = "";
    }
}
