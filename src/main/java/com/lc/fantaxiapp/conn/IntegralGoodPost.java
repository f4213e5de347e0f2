/*
 * Reads the points-mall goods chosen by integral_id into IntegralGoodInfo. Its id, name, points,
 * price, add_number and freight come from "result". Each entry of the "picture" array becomes a
 * PicItem appended to advertItem's list, in reply order.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.IntegralGoodInfo;
import com.lc.fantaxiapp.recycler.item.AdvertItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One goods of the points mall.
 */
@HttpInlet(Conn.INTEGRAL_GOOD_DETAILS)
public class IntegralGoodPost extends BaseAsyPost<IntegralGoodInfo> {

    public String integral_id;

    public IntegralGoodPost(AsyCallBack<IntegralGoodInfo> back) {
        super(back);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject t) throws Exception {
        IntegralGoodInfo info = new IntegralGoodInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Without "result", only code and message are set and no pictures are added.
        if (result != null) {
            info.id = result.optString("id");
            info.integral_name = result.optString("integral_name");
            info.integral = result.optString("integral");
            info.price = result.optString("price");
            info.add_number = result.optString("add_number");
            info.freight_price = result.optString("freight_price");
            JSONArray pictures = result.optJSONArray("picture");
            for (int i = 0; pictures != null && i < pictures.length(); i++) {
                AdvertItem.PicItem picItem = new AdvertItem.PicItem();
                picItem.picUrl = pictures.optString(i);
                // Only picture URLs come from the reply; each entry gets an empty videoUrl instead
                // of leaving it unset.
                picItem.videoUrl = "";
                info.advertItem.list.add(picItem);
            }
        }
        return info;
    }
}
