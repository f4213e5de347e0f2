/*
 * Fetches the points-shop categories and maps the whole reply onto a PointClassfyModel with Gson,
 * whatever its code.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.PointClassfyModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商城分类 as tabs.
 */
@HttpInlet(Conn.SIGN_CLASSFY)
public class PointClassfyPost extends BaseAsyPost<PointClassfyModel> {

    public PointClassfyPost(AsyCallBack<PointClassfyModel> back) {
        super(back);
    }

    @Override
    protected PointClassfyModel parser(JSONObject t) throws Exception {
        // Error replies are mapped as well, so the code must be checked by the caller.
        return new Gson().fromJson(t.toString(), PointClassfyModel.class);
    }
}
