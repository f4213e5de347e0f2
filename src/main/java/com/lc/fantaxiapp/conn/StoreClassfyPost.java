/*
 * Sends store_id. For a code-0 reply, each entry of the result array becomes a MultipleView
 * carrying its id, with name as title, in reply order.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.MultipleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺所有二级分类: the categories of the shop's goods.
 */
@HttpInlet(Conn.STORE_CLSSFY)
public class StoreClassfyPost extends BaseAsyPost<List<MultipleView>> {

    public String store_id;

    public StoreClassfyPost(AsyCallBack<List<MultipleView>> back) {
        super(back);
    }

    @Override
    protected List<MultipleView> parser(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) {
            return null;
        }
        List<MultipleView> list = new ArrayList<>();
        // A missing result gives an empty list rather than null; only a nonzero code gives null.
        JSONArray data = t.optJSONArray("result");
        for (int i = 0; data != null && i < data.length(); i++) {
            MultipleView item = new MultipleView();
            item.id = data.getJSONObject(i).optString("id");
            // getJSONObject is repeated for each field, and both calls return the same entry.
            item.title = data.getJSONObject(i).optString("name");
            list.add(item);
        }
        return list;
    }
}
