package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索所有商铺商品: one page of the shop's goods, of one category or all, in the chosen order
 * (sort "0" 综合, "1" 销量, "2" 价格由低到高, "3" 价格由高到低), or only its new goods (is_new "1").
 */
@HttpInlet(Conn.STORE_ALL_GOOD)
public class StoreGoodListPost extends BaseAsyPost<StoreGoodListPost.Info> {

    public String store_id;
    public String sort = "0";
    public String goods_classify_id;
    public String is_new;
    public int page = 1;

    public StoreGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        return page(t);
    }

    /** A page of goods: {code, result: {current_page, last_page, total, data: [goods]}}; null unless code is 0. */
    static Info page(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) {
            return null;
        }
        JSONObject result = t.getJSONObject("result");
        Info info = new Info();
        info.current_page = result.optInt("current_page");
        info.last_page = result.optInt("last_page");
        info.total = result.optInt("total");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            GoodsItem item = new GoodsItem();
            item.id = o.optString("id");
            item.title = o.optString("title");
            item.thumb_img = o.optString("thumb_img");
            item.shop_price = o.optString("shop_price");
            item.sales_volume = o.optString("sales_volume");
            item.goods_classify_id = o.optString("goods_classify_id");
            item.classify_name = o.optString("classify_name");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public int current_page, last_page, total;
        public List<GoodsItem> list = new ArrayList<>();
    }
}
