/*
 * Splits one points order's reply into three display parts, all read from the same "result"
 * object. An OrderTitleItem holds state, number, time and courier. A GoodItem holds goods, points,
 * price, attribute and freight. An OrderExpressItem holds the receiver's name, phone and address
 * and the courier. All three are created only when "result" exists.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.GoodItem;
import com.lc.fantaxiapp.entity.IntegralOrderDetailsInfo;
import com.lc.fantaxiapp.recycler.item.OrderExpressItem;
import com.lc.fantaxiapp.recycler.item.OrderTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One points order: its head (state and courier), its goods and its delivery.
 */
@HttpInlet(Conn.INTEGRAL_ORDER_DETAILS)
public class IntegralOrderDetailsPost extends BaseAsyPost<IntegralOrderDetailsInfo> {

    public String integral_order_id;

    public IntegralOrderDetailsPost(AsyCallBack<IntegralOrderDetailsInfo> back) {
        super(back);
    }

    @Override
    protected IntegralOrderDetailsInfo parser(JSONObject t) throws Exception {
        IntegralOrderDetailsInfo info = new IntegralOrderDetailsInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Without "result", orderTitleItem, goodItem and orderExpressItem are not assigned here;
        // only code and message are set.
        if (result != null) {
            info.orderTitleItem = new OrderTitleItem();
            info.orderTitleItem.status = result.optString("status");
            info.orderTitleItem.status_name = result.optString("status_name");
            info.orderTitleItem.order_number = result.optString("order_number");
            info.orderTitleItem.create_time = result.optString("create_time");
            info.orderTitleItem.express_name = result.optString("express_name");
            info.orderTitleItem.express_value = result.optString("express_value");
            info.orderTitleItem.express_number = result.optString("express_number");
            // The goods image comes from "file" and the id from "integral_id", the goods' own id
            // rather than the order id.
            info.goodItem = new GoodItem(result.optString("file"), result.optString("integral_id"));
            info.goodItem.title = result.optString("integral_name");
            info.goodItem.integral = result.optString("integral");
            info.goodItem.price = result.optString("price");
            info.goodItem.attr = result.optString("attr");
            info.goodItem.freight_price = result.optString("freight_price");
            info.orderExpressItem = new OrderExpressItem();
            info.orderExpressItem.name = result.optString("name");
            info.orderExpressItem.phone = result.optString("phone");
            info.orderExpressItem.address = result.optString("address");
            // express_name and express_number are read into both the head part and the delivery
            // part, so each part carries the courier by itself.
            info.orderExpressItem.express_name = result.optString("express_name");
            info.orderExpressItem.express_number = result.optString("express_number");
        }
        return info;
    }
}
