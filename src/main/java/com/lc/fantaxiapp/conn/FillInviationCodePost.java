/*
 * Submits Invite_code. A reply with code 0 is mapped onto AgentFillInviationCodeBean with Gson;
 * any other code gives null, so the message of such a reply is not kept.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.AgentFillInviationCodeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.WRITE_INVITE_CODE)
public class FillInviationCodePost extends BaseAsyPost<AgentFillInviationCodeBean> {

    public String Invite_code;

    public FillInviationCodePost(AsyCallBack<AgentFillInviationCodeBean> back) {
        super(back);
    }

    @Override
    protected AgentFillInviationCodeBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // The base parser has already run by this point; its return value is ignored.
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), AgentFillInviationCodeBean.class);
    }
}
