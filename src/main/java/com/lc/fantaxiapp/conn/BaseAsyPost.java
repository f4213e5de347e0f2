package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

import org.json.JSONObject;

/**
 * A form post to Conn.SERVICE + its @HttpInlet path. It sends the user's token, as it was when the post
 * was made, with its public fields.
 */
public class BaseAsyPost<T> extends AsyPost<T> {

    public String token = BaseApplication.BasePreferences.getToken();

    public BaseAsyPost(AsyCallBack<T> back) {
        super(back);
    }

    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected T parser(JSONObject t) throws Exception {
        return null;
    }
}
