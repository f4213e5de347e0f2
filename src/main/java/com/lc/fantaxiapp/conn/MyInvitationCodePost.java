/*
 * Requests the invitation-sharing data with no request fields. Gson maps a reply with code 0 in
 * full onto an AgentMyInvitationCodeBean, and any other code gives null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.AgentMyInvitationCodeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.SHARE_INVITATION)
public class MyInvitationCodePost extends BaseAsyPost<AgentMyInvitationCodeBean> {

    public MyInvitationCodePost(AsyCallBack<AgentMyInvitationCodeBean> back) {
        super(back);
    }

    @Override
    protected AgentMyInvitationCodeBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // Failed replies are not mapped at all.
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), AgentMyInvitationCodeBean.class);
    }
}
