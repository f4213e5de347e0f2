/*
 * Sends phone and code for a login and maps the whole reply onto an AppUsernameLoginBean with
 * Gson.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.AppUsernameLoginBean;
import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Login with phone and SMS code.
 */
@HttpInlet(Conn.INLET_LOGIN_PHONE_MES)
public class PhoneLoginPost extends BaseAsyPost<AppUsernameLoginBean> {

    public String phone;
    /** The SMS code of type "3". */
    public String code;

    public PhoneLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // There is no code check here: failed logins are mapped too, so callers must tell success
        // from failure using the mapped bean.
        return new Gson().fromJson(t.toString(), AppUsernameLoginBean.class);
    }
}
