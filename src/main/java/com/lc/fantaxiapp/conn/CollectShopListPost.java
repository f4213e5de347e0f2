/*
 * Asks for one page of followed shops. On code 0 Gson maps the whole reply onto CollectShopBean;
 * otherwise the parser returns null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.CollectShopBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的收藏夹 店铺收藏: one page of the shops the user follows.
 */
@HttpInlet(Conn.COLLECT_SHOP_LIST)
public class CollectShopListPost extends BaseAsyPost<CollectShopBean> {

    /**
     * Page number to request, starting at 1.
     */
    public int page = 1;

    public CollectShopListPost(AsyCallBack<CollectShopBean> back) {
        super(back);
    }

    @Override
    protected CollectShopBean parser(JSONObject t) throws Exception {
        // The whole reply, not only result, is handed to Gson, so CollectShopBean must mirror the
        // reply's top-level shape.
        return t.optInt("code") == 0 ? new Gson().fromJson(t.toString(), CollectShopBean.class) : null;
    }
}
