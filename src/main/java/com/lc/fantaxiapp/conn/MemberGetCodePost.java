package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sends an SMS code to the phone; the reply code is 0 when sent and -1 when refused.
 */
@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class MemberGetCodePost extends BaseAsyPost<Info> {

    public String phone;
    /** "1" register or new password, "2" change of the bound phone, "3" login, "10" binding a WeChat login. */
    public String type;
    /** The WeChat union id, for type "10". */
    public String wechat_open_id;

    public MemberGetCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), Info.class);
    }
}
