/*
 * Parses the home page reply by handing its whole JSON text to Gson for HomeDataBean. The code is
 * not checked here, so error replies are mapped the same way as successful ones.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.HomeDataBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 首页
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeIndexPost extends BaseAsyPost<HomeDataBean> {

    public HomeIndexPost(AsyCallBack<HomeDataBean> back) {
        super(back);
    }

    @Override
    protected HomeDataBean parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), HomeDataBean.class);
    }
}
