package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的收藏夹 商品: one page of the goods the user collected, in the shop goods' page shape.
 */
@HttpInlet(Conn.COLLECT_GOOD_LIST)
public class CollectGoodListPost extends BaseAsyPost<StoreGoodListPost.Info> {

    public int page = 1;

    public CollectGoodListPost(AsyCallBack<StoreGoodListPost.Info> back) {
        super(back);
    }

    @Override
    protected StoreGoodListPost.Info parser(JSONObject t) throws Exception {
        return StoreGoodListPost.page(t);
    }
}
