/*
 * Turns the reply for the top-level categories into one ClassfyFragmentInfo. The reply's code,
 * message and level are copied first. Then each object of the "result" array becomes a
 * ClassFyOneItem, appended to classFyOneItems in reply order.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.ClassfyFragmentInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 一级分类, with the level the categories are shown at ("0": one level only).
 */
@HttpInlet(Conn.FIRST_CLASSFY_LIST)
public class GoodsTypeLeftListGet extends BaseAsyPost<ClassfyFragmentInfo> {

    public GoodsTypeLeftListGet(AsyCallBack<ClassfyFragmentInfo> back) {
        super(back);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject t) throws Exception {
        ClassfyFragmentInfo info = new ClassfyFragmentInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        info.level = t.optString("level");
        JSONArray list = t.optJSONArray("result");
        // A missing or non-array "result" gives null from optJSONArray, so the loop is skipped and
        // classFyOneItems stays as constructed. getJSONObject throws if an element is not an
        // object.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            // ClassFyOneItem is an inner class, so it is created through this info instance.
            ClassfyFragmentInfo.ClassFyOneItem item = info.new ClassFyOneItem();
            item.title = o.optString("title");
            item.goods_classify_id = o.optString("goods_classify_id");
            item.adv_id = o.optString("adv_id");
            item.thumb = o.optString("thumb");
            info.classFyOneItems.add(item);
        }
        return info;
    }
}
