package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.ApplyReviewBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.POST_AUDIT)
public class MyAgentApplyForUpgradePost extends BaseAsyPost<ApplyReviewBean> {

    /** The applicant's remark, may be empty. */
    public String note;

    public MyAgentApplyForUpgradePost(AsyCallBack<ApplyReviewBean> back) {
        super(back);
    }

    @Override
    protected ApplyReviewBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // The caller shows data whatever the code, so every reply is handed on.
        return new Gson().fromJson(t.toString(), ApplyReviewBean.class);
    }
}
