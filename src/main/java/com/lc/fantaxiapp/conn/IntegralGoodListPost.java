/*
 * Reads one page of points-mall goods into the nested Info. It keeps the reply's code and message
 * and the paging numbers from "result". Each "data" object becomes one GoodItem, built from its
 * thumbnail and id and then given title, points and price.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城商品列表: one page of the goods of a category ("0" all) and type ("0" all, "1" the user can afford).
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class IntegralGoodListPost extends BaseAsyPost<IntegralGoodListPost.Info> {

    /**
     * The defaults ask for every category and every type.
     */
    public String integral_classify_id = "0";
    public String type = "0";
    public int page = 1;

    public IntegralGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Without "result", total, current_page and per_page stay 0 and arrayList stays empty.
        if (result != null) {
            info.total = result.optInt("total");
            info.current_page = result.optInt("current_page");
            info.per_page = result.optInt("per_page");
            JSONArray data = result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                // GoodItem takes the image and id in its constructor; the other fields are set
                // afterwards.
                GoodItem item = new GoodItem(object.optString("thumb_img"), object.optString("id"));
                item.title = object.optString("title");
                item.integral = object.optString("integral");
                item.price = object.optString("price");
                info.arrayList.add(item);
            }
        }
        return info;
    }

    /**
     * No last_page is read here, so the page count follows from total and per_page: total 45 with
     * per_page 20 gives 3 pages.
     */
    public static class Info {
        public int code;
        public String message;
        public int total;
        public int current_page;
        public int per_page;
        public List<GoodItem> arrayList = new ArrayList<>();
    }
}
