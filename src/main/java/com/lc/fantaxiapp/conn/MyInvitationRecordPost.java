/*
 * Fetches the record of people the user invited, filtered by the type field. A code-0 reply is
 * mapped onto a MyInvitationRecordBean, and any other code returns null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.MyInvitationRecordBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INVITATION_LOG)
public class MyInvitationRecordPost extends BaseAsyPost<MyInvitationRecordBean> {

    /** The level of the invited people: 2 agents, 3 promoters, 4 merchants. */
    public String type;

    public MyInvitationRecordPost(AsyCallBack<MyInvitationRecordBean> back) {
        super(back);
    }

    @Override
    protected MyInvitationRecordBean parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        // Gson maps the entire reply object, so the bean's fields must follow its top-level keys.
        return new Gson().fromJson(t.toString(), MyInvitationRecordBean.class);
    }
}
