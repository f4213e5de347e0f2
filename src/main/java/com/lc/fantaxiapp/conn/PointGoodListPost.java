/*
 * Requests one page of points-shop goods for integral_classify_id. The whole reply is mapped onto
 * a PointGoodListModel without checking its code.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.PointGoodListModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商城商品列表 of a category ("0" all).
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class PointGoodListPost extends BaseAsyPost<PointGoodListModel> {

    public String integral_classify_id = "0";
    /**
     * Defaults to the first page; raise it to load the next one.
     */
    public int page = 1;

    public PointGoodListPost(AsyCallBack<PointGoodListModel> back) {
        super(back);
    }

    @Override
    protected PointGoodListModel parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), PointGoodListModel.class);
    }
}
