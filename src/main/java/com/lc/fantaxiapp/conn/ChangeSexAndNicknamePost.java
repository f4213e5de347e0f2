package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Changes one field of the profile: other names it ("nickname" or "sex") and the field of that name
 * carries the new value.
 */
@HttpInlet(Conn.NICKNAME_AND_SEX_UPDATE)
public class ChangeSexAndNicknamePost extends BaseAsyPost<Info> {

    public String other;
    public String nickname;
    public String sex;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
