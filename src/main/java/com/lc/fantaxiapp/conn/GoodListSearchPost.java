/*
 * Reads one page of search results into GoodListInfo, or null when code is not 0. Each data entry
 * is mapped onto a GoodsItem with Gson, in reply order.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.GoodListInfo;
import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表: goods by name and classify, sorted (sort 0 综合, 1 销量, 2 价格升序, 3 价格降序), a page at a time.
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodListSearchPost extends BaseAsyPost<GoodListInfo> {

    /**
     * Empty strings by default; status, sort and is_new default to 0.
     */
    public String goods_name = "";
    public String goods_classify_id = "";
    public int status;
    public int sort;
    public int is_new;
    /**
     * Page to request, starting at 1.
     */
    public int page = 1;

    public GoodListSearchPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) return null;
        GoodListInfo info = new GoodListInfo(true);
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // result and data are read with getters that throw when they are absent, so a code-0 reply
        // must contain both.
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
