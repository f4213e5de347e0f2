/*
 * Makes the sign-in call with no request fields and keeps only the reply's code and message in an
 * Info, whatever the code.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 签到: signs the user in for today.
 */
@HttpInlet(Conn.SIGN_SIGNIN)
public class SignInPost extends BaseAsyPost<Info> {

    public SignInPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        // optString gives an empty message if none is sent.
        info.message = t.optString("message");
        return info;
    }
}
