package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.DistriInfomationList;
import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The user's own distributor record (cur, null when the user is none) and the distributor who recommended the user (dist).
 */
@HttpInlet(Conn.DISTRIBUTION_RECOMMEND)
public class DistributionInfomationPost extends BaseAsyPost<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    @Override
    protected DistriInfomationList parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), DistriInfomationList.class);
    }
}
