/*
 * Reads one page of a goods' comments into GoodCommentInfo, or null when code is not 0. The tag
 * names go into a new tab item, the paging numbers are copied, and each data entry is mapped to a
 * GoodDeatilsComentItem with Gson in reply order.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.GoodCommentInfo;
import com.lc.fantaxiapp.recycler.item.GoodDeatilsComentItem;
import com.lc.fantaxiapp.recycler.item.GoodDeatilsComentTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情-评论: a goods' comments of one tag (type 0 全部, 1 有图, 2 好评, 3 中评, 4 差评), a page at a
 * time, with the tags and their counts.
 */
@HttpInlet(Conn.GOODDETAIL_COMMENT_LIST)
public class GoodCommentListPost extends BaseAsyPost<GoodCommentInfo> {

    public String goods_id;
    public int type;
    public int page = 1;

    public GoodCommentListPost(AsyCallBack<GoodCommentInfo> back) {
        super(back);
    }

    @Override
    protected GoodCommentInfo parser(JSONObject t) throws Exception {
        // Returning null here means no partial info is built for a reply whose code is not 0.
        if (t.optInt("code") != 0) return null;
        GoodCommentInfo info = new GoodCommentInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // getJSONObject and getJSONArray throw JSONException when result, tabs or data is missing,
        // so a code-0 reply has to carry all three.
        JSONObject result = t.getJSONObject("result");
        info.tabItem = new GoodDeatilsComentTabItem();
        JSONArray tabs = result.getJSONArray("tabs");
        for (int i = 0; i < tabs.length(); i++) {
            // Tags are read with getString in reply order, so their positions line up with the
            // type values in the class comment.
            info.tabItem.tabs.add(tabs.getString(i));
        }
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONArray data = result.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            info.list.add(new Gson().fromJson(data.getJSONObject(i).toString(), GoodDeatilsComentItem.class));
        }
        return info;
    }
}
