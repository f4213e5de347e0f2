/*
 * Reads the partner home page. After super.parser, a non-zero code yields null, and a zero code is
 * mapped whole onto AgentHomepageBean with Gson.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.AgentHomepageBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.PARTNER_HOME)
public class MyAgentManagentPost extends BaseAsyPost<AgentHomepageBean> {

    public MyAgentManagentPost(AsyCallBack<AgentHomepageBean> back) {
        super(back);
    }

    @Override
    protected AgentHomepageBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // optInt gives 0 for a missing or non-numeric code, so such a reply is mapped as a
        // success.
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), AgentHomepageBean.class);
    }
}
