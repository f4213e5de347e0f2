package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.MyInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The user's profile (result of my/info), with the sex that the profile screen shows.
 */
@HttpInlet(Conn.INLET_MEMBER_INFO)
public class MyInfoPost extends BaseAsyPost<MyInfoPost.Info> {

    public MyInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        JSONObject result = t.optJSONObject("result");
        Info info = result == null ? new Info() : new Gson().fromJson(result.toString(), Info.class);
        info.code = t.optInt("code");
        return info;
    }

    public static class Info extends MyInfo {
        /** "1" man, "2" woman, "0" or "" not set. */
        public String sex;
    }
}
