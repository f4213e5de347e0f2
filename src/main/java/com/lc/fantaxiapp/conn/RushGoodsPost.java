/*
 * Sends a slot id and page, and maps the reply with Gson onto Info. Info holds the code plus a
 * result with paging counts and the goods, typed as the home page's flash-sale entries.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.HomeDataBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 限时抢购某场次的商品, by page.
 */
@HttpInlet(Conn.RUSH_GOODS)
public class RushGoodsPost extends BaseAsyPost<RushGoodsPost.Info> {

    public String limit_interval_id;
    public int page = 1;

    public RushGoodsPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public Result result;
    }

    public static class Result {
        public int total;
        public int current_page;
        public int last_page;
        public List<HomeDataBean.DataBean.LimitBean.ListBean> data;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The code is not checked, so on failure result or its data may be null.
        return new Gson().fromJson(t.toString(), Info.class);
    }
}
