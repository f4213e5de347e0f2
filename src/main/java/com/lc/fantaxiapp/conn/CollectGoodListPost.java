package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏夹 商品: one page of the goods the user collected.
 */
@HttpInlet(Conn.COLLECT_GOOD_LIST)
public class CollectGoodListPost extends BaseAsyPost<CollectGoodListPost.Info> {

    public int page = 1;

    public CollectGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) {
            return null;
        }
        JSONObject result = t.getJSONObject("result");
        Info info = new Info();
        info.current_page = result.optInt("current_page");
        info.last_page = result.optInt("last_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            GoodsItem item = new GoodsItem();
            item.id = o.optString("id");
            item.title = o.optString("title");
            item.thumb_img = o.optString("thumb_img");
            item.shop_price = o.optString("shop_price");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public int current_page, last_page;
        public List<GoodsItem> list = new ArrayList<>();
    }
}
