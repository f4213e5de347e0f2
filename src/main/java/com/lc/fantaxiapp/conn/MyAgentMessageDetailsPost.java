/*
 * Sends the id field and maps a reply whose code is 0, whole, onto a MessageDetailsBean with Gson.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.MessageDetailsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MESSAGE_DETAILS)
public class MyAgentMessageDetailsPost extends BaseAsyPost<MessageDetailsBean> {

    /** The message id. */
    public int id;

    public MyAgentMessageDetailsPost(AsyCallBack<MessageDetailsBean> back) {
        super(back);
    }

    @Override
    protected MessageDetailsBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // optInt reads a missing code as 0, so only a nonzero code makes parser return null.
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), MessageDetailsBean.class);
    }
}
