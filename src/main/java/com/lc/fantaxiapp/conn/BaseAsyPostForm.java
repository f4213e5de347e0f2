/*
 * Same token handling as BaseAsyPost, but built on AsyPostForm for multipart form posts;
 * subclasses supply the parser.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;

import org.json.JSONObject;

/**
 * The multipart form variant of BaseAsyPost.
 */
public class BaseAsyPostForm<T> extends AsyPostForm<T> {

    /**
     * Read once when the post is created, so a later login needs refreshToken or a new post.
     */
    public String token = BaseApplication.BasePreferences.getToken();

    public BaseAsyPostForm(AsyCallBack<T> back) {
        super(back);
    }

    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected T parser(JSONObject t) throws Exception {
        // Returns null unless a subclass overrides it, which leaves the callback without a result.
        return null;
    }
}
