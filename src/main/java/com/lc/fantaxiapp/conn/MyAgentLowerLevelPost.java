/*
 * Reads the members under the partner given in pid. After super.parser, a non-zero code yields
 * null; otherwise the whole reply is mapped onto LowerLevelBean with Gson.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.LowerLevelBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.LOWER_LEVEL)
public class MyAgentLowerLevelPost extends BaseAsyPost<LowerLevelBean> {

    /** The partner whose members are listed. */
    public String pid;

    public MyAgentLowerLevelPost(AsyCallBack<LowerLevelBean> back) {
        super(back);
    }

    @Override
    protected LowerLevelBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // optInt reads a missing code as 0, so a reply without one is mapped like a success.
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), LowerLevelBean.class);
    }
}
