/*
 * Turns a code-0 reply's result array into a ClassilyTabItem whose list mirrors the category tree.
 * Each node's children are built by the same recursive add.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.recycler.item.ClassilyItem;
import com.lc.fantaxiapp.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * 积分商城分类: the category tree.
 */
@HttpInlet(Conn.SIGN_CLASSFY)
public class SigninClassfyPost extends BaseAsyPost<ClassilyTabItem> {

    public SigninClassfyPost(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) {
            return null;
        }
        ClassilyTabItem item = new ClassilyTabItem();
        add(t.optJSONArray("result"), item.list);
        return item;
    }

    /**
     * Walks the array in order, copying id and title and recursing into each entry's list. A null
     * array, such as a leaf without list, adds nothing.
     */
    private static void add(JSONArray array, List<ClassilyItem> into) {
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            ClassilyItem item = new ClassilyItem();
            item.id = object.optString("integral_classify_id");
            item.title = object.optString("title");
            // Children are filled before the item is added, so into receives complete subtrees.
            add(object.optJSONArray("list"), item.list);
            into.add(item);
        }
    }
}
