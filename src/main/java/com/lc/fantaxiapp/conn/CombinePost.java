package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Moves the goods put in the cart before login into the cart of the user who has just logged in.
 */
@HttpInlet(Conn.CAR_AND_COMBINE)
public class CombinePost extends BaseAsyPost<Info> {

    public CombinePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), Info.class);
    }
}
