/*
 * Fetches the agent's own message data. A reply whose code is not 0 yields null; otherwise Gson
 * maps the whole JSON onto AgentMyMessageBean.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.AgentMyMessageBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.PARTNER_MY_MESSAGE)
public class AgentMyMessagePost extends BaseAsyPost<AgentMyMessageBean> {

    public AgentMyMessagePost(AsyCallBack<AgentMyMessageBean> back) {
        super(back);
    }

    @Override
    protected AgentMyMessageBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // Returning null marks a failure; only code 0 is treated as success.
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), AgentMyMessageBean.class);
    }
}
