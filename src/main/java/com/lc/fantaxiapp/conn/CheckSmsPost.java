package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Checks an SMS code against the one sent to the phone for the type; code 0 when it matches.
 */
@HttpInlet(Conn.INLET_VER_CHECK)
public class CheckSmsPost extends BaseAsyPost<Info> {

    public String phone;
    public String code;
    /** The type the code was asked for with (see MemberGetCodePost). */
    public String type;

    public CheckSmsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), Info.class);
    }
}
