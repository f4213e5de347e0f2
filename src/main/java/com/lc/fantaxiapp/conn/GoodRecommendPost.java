/*
 * Reads one page of goods recommended under a goods' detail into GoodsInfo, or null when code is
 * not 0. Each data entry becomes a GoodsItem through Gson, in reply order, and the reply's message
 * is not copied.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.GoodsInfo;
import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 推荐商品 under a goods' detail, a page at a time.
 */
@HttpInlet(Conn.COMMENT_GOOD_LIST)
public class GoodRecommendPost extends BaseAsyPost<GoodsInfo> {

    public String goods_id;
    /**
     * Page to request, starting at 1.
     */
    public int page = 1;

    public GoodRecommendPost(AsyCallBack<GoodsInfo> back) {
        super(back);
    }

    @Override
    protected GoodsInfo parser(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) return null;
        GoodsInfo info = new GoodsInfo();
        info.code = t.optInt("code");
        // getJSONObject and getJSONArray throw when result or data is missing, so a code-0 reply
        // must carry both.
        JSONObject result = t.getJSONObject("result");
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONArray data = result.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            info.list.add(new Gson().fromJson(data.getJSONObject(i).toString(), GoodsItem.class));
        }
        return info;
    }
}
