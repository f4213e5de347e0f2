/*
 * Parses parcel tracking into a LogisticsDetailInfo whose items a list can show directly. code and
 * message are always copied; without result, nothing else is assigned. Otherwise the parser builds
 * the status, a status item, a courier item and, when goods is present, a goods item. The steps
 * then become rows typed by position: the first a top row, the last a bottom row and the rest
 * middle rows.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.LogisticsDetailInfo;
import com.lc.fantaxiapp.recycler.item.CourierItem;
import com.lc.fantaxiapp.recycler.item.LogisticsBottomItem;
import com.lc.fantaxiapp.recycler.item.LogisticsGoodItem;
import com.lc.fantaxiapp.recycler.item.LogisticsMiddleItem;
import com.lc.fantaxiapp.recycler.item.LogisticsStatusItem;
import com.lc.fantaxiapp.recycler.item.LogisticsTopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The tracking of a parcel: its state, courier, goods and steps, newest first. status 200 means it was found.
 */
@HttpInlet(Conn.EXPRESS_DETAILS)
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {

    public String express_number;
    public String express_value;
    public String order_id;
    public String type;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject t) throws Exception {
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Returning here leaves status, the items and list at LogisticsDetailInfo's own defaults.
        if (result == null) {
            return info;
        }
        info.status = result.optInt("status");
        info.logisticsStatusItem = new LogisticsStatusItem();
        info.logisticsStatusItem.state = result.optString("state");
        info.logisticsStatusItem.title = result.optString("state_name");
        info.courierItem = new CourierItem();
        info.courierItem.express_name = result.optString("express_name");
        info.courierItem.express_value = result.optString("express_value");
        info.courierItem.express_number = result.optString("express_number");
        // Without goods, logisticsGoodItem is not assigned here, so callers have to allow for it
        // being absent.
        JSONObject goods = result.optJSONObject("goods");
        if (goods != null) {
            info.logisticsGoodItem = new LogisticsGoodItem();
            info.logisticsGoodItem.thumb = goods.optString("thumb");
            info.logisticsGoodItem.title = goods.optString("title");
            info.logisticsGoodItem.price = goods.optString("price");
        }
        JSONArray steps = result.optJSONArray("list");
        for (int i = 0; steps != null && i < steps.length(); i++) {
            JSONObject step = steps.optJSONObject(i);
            // Worked case: with three steps, index 0 is a top row, 1 a middle row and 2 a bottom
            // row. With two steps there is one top row and one bottom row.
            if (i == 0) {
                LogisticsTopItem item = new LogisticsTopItem();
                item.context = step.optString("context");
                item.time = step.optString("time");
                info.list.add(item);
            } else if (i == steps.length() - 1) {
                LogisticsBottomItem item = new LogisticsBottomItem();
                item.context = step.optString("context");
                item.time = step.optString("time");
                info.list.add(item);
            } else {
                LogisticsMiddleItem item = new LogisticsMiddleItem();
                item.context = step.optString("context");
                item.time = step.optString("time");
                info.list.add(item);
            }
        }
        return info;
    }
}
