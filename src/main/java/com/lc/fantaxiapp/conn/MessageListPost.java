/*
 * Reads one page of messages into MessageListItem with the reply's paging numbers. The page's
 * messages go into one of three lists, chosen by the request's own type field.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fantaxiapp.recycler.item.MessageItem;
import com.lc.fantaxiapp.recycler.item.MessageListItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * One page of the user's messages of one type: "1" logistics, "0" notice, "2" discount.
 */
@HttpInlet(Conn.MESSAGE_LIST)
public class MessageListPost extends BaseAsyPost<MessageListItem> {

    public int page = 1;
    public String type;

    public MessageListPost(AsyCallBack<MessageListItem> back) {
        super(back);
    }

    @Override
    protected MessageListItem parser(JSONObject t) throws Exception {
        super.parser(t);
        MessageListItem item = new MessageListItem();
        item.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            item.total = result.optInt("total");
            item.current_page = result.optInt("current_page");
            item.per_page = result.optInt("per_page");
            // The data array is turned back into JSON text and mapped by Gson as a
            // List<MessageItem>; the TypeToken carries the element type, which a plain class
            // literal cannot.
            List<MessageItem> data = new Gson().fromJson(result.optJSONArray("data").toString(), new TypeToken<List<MessageItem>>() {
            }.getType());
            // Because type is read from this request, the list filled matches the type asked for.
            // "1" fills logisticsItems and "0" fills noticeItems. Any other value, null included,
            // fills discountItems.
            if ("1".equals(type)) {
                item.logisticsItems.addAll(data);
            } else if ("0".equals(type)) {
                item.noticeItems.addAll(data);
            } else {
                item.discountItems.addAll(data);
            }
        }
        return item;
    }
}
