/*
 * Flattens the second- and third-level category reply into one ordered row list, info.list. The
 * rows are an optional banner, then a title row and a children row for each sub-category, and last
 * one hot-brand row when brands exist. The static child helper builds both the children and the
 * brand entries, since both carry title, thumb and goods_classify_id. The parser never reads
 * parent_id, classify_adv_id or type.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.ClassfyRightInfo;
import com.lc.fantaxiapp.recycler.item.ClssfyHotBrandItemItem;
import com.lc.fantaxiapp.recycler.item.ClssfyImageItem;
import com.lc.fantaxiapp.recycler.item.ClssfyThreeItemItem;
import com.lc.fantaxiapp.recycler.item.ClssfyThreeTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 二三级分类: the category's banner, each sub-category with its own sub-categories, and its hot brands.
 */
@HttpInlet(Conn.THREE_CLASSFY_LIST)
public class GoodsTypeTwoThreeListGet extends BaseAsyPost<ClassfyRightInfo> {

    public String parent_id;
    public String classify_adv_id;
    public String type;

    public GoodsTypeTwoThreeListGet(AsyCallBack<ClassfyRightInfo> back) {
        super(back);
    }

    /**
     * Copies one category or brand object into a Child; optString turns a missing key into "".
     */
    private static ClssfyThreeItemItem.Child child(JSONObject o) {
        ClssfyThreeItemItem.Child child = new ClssfyThreeItemItem.Child();
        child.title = o.optString("title");
        child.thumb = o.optString("thumb");
        child.goods_classify_id = o.optString("goods_classify_id");
        return child;
    }

    @Override
    protected ClassfyRightInfo parser(JSONObject t) throws Exception {
        ClassfyRightInfo info = new ClassfyRightInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // With no "result" object, only code and message are set and no rows are added.
        if (result == null) {
            return info;
        }
        JSONObject adv = result.optJSONObject("adv");
        if (adv != null) {
            ClssfyImageItem image = new ClssfyImageItem();
            image.file = adv.optString("file");
            image.adv_id = adv.optString("adv_id");
            info.list.add(image);
        }
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            ClssfyThreeTitleItem title = new ClssfyThreeTitleItem();
            title.title = o.optString("title");
            title.goods_classify_id = o.optString("goods_classify_id");
            info.list.add(title);
            // Every sub-category gets a children row even when "children" is missing or empty, so
            // each title row is followed by its own row. For example, two sub-categories give
            // title, row, title, row.
            ClssfyThreeItemItem items = new ClssfyThreeItemItem();
            JSONArray children = o.optJSONArray("children");
            for (int j = 0; children != null && j < children.length(); j++) {
                items.list.add(child(children.getJSONObject(j)));
            }
            info.list.add(items);
        }
        JSONArray brands = result.optJSONArray("brands");
        // An empty or missing brands array adds no row, unlike the children case above.
        if (brands != null && brands.length() > 0) {
            ClssfyHotBrandItemItem hot = new ClssfyHotBrandItemItem();
            for (int j = 0; j < brands.length(); j++) {
                hot.list.add(child(brands.getJSONObject(j)));
            }
            info.list.add(hot);
        }
        return info;
    }
}
