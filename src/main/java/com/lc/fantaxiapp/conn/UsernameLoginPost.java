/*
 * Asks for a login with the account and password fields and turns the reply into an
 * AppUsernameLoginBean; the caller sets both fields before sending, and the constructor hands the
 * bean-typed AsyCallBack to the base class.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.AppUsernameLoginBean;
import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Login with account (the phone) and password.
 */
@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class UsernameLoginPost extends BaseAsyPost<AppUsernameLoginBean> {

    public String account;
    public String password;

    public UsernameLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // Gson fills the bean by matching JSON keys to field names, so keys the bean lacks are
        // skipped.
        return new Gson().fromJson(t.toString(), AppUsernameLoginBean.class);
    }
}
