/*
 * Sends an agent's review of a points request (integral_id with a status). A reply whose code is 0
 * is mapped onto a PointsReviewBean, and other codes give null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.PointsReviewBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.AUDIT_INTEGRAL)
public class MyAgentPointsReviewPost extends BaseAsyPost<PointsReviewBean> {

    /** 1: agree. */
    public String status;
    public String integral_id;

    public MyAgentPointsReviewPost(AsyCallBack<PointsReviewBean> back) {
        super(back);
    }

    @Override
    protected PointsReviewBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // optInt reads an absent code as 0, so such replies are still mapped.
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), PointsReviewBean.class);
    }
}
