/*
 * Builds an IntegralOrderDetailsList by hand from the exchange-record reply. It always copies code
 * and creates a ResultBean up front, so list.result is never null for the caller. When result is
 * present, its paging numbers fill that bean, and each data entry is turned field by field into an
 * ExchangeGoodItem.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.ExchangeGoodItem;
import com.lc.fantaxiapp.entity.IntegralOrderDetailsList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's points orders (exchange records), a page at a time.
 */
@HttpInlet(Conn.INTEGRAL_EXCHANGE_RECOVERD)
public class ExchangeRecoverdPost extends BaseAsyPost<IntegralOrderDetailsList> {

    /**
     * Page to request, starting at 1.
     */
    public int page = 1;

    public ExchangeRecoverdPost(AsyCallBack<IntegralOrderDetailsList> back) {
        super(back);
    }

    @Override
    protected IntegralOrderDetailsList parser(JSONObject t) throws Exception {
        IntegralOrderDetailsList list = new IntegralOrderDetailsList();
        list.code = t.optInt("code");
        // ResultBean is a non-static inner class, so it is created through the list instance.
        // Doing this before the null check keeps result usable even when the reply has no result.
        list.result = list.new ResultBean();
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            // optInt reads any missing paging value as 0.
            list.result.last_page = result.optInt("last_page");
            list.result.total = result.optInt("total");
            list.result.per_page = result.optInt("per_page");
            list.result.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            // Entries are appended in reply order, and a missing data array leaves the list empty.
            // The reply's message is not copied.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                ExchangeGoodItem item = new ExchangeGoodItem();
                item.integral_order_id = object.optString("integral_order_id");
                item.integral_id = object.optString("integral_id");
                item.integral_name = object.optString("integral_name");
                item.file = object.optString("file");
                item.attr = object.optString("attr");
                item.integral = object.optString("integral");
                item.price = object.optString("price");
                item.freight_price = object.optString("freight_price");
                item.status = object.optString("status");
                item.express_name = object.optString("express_name");
                item.express_value = object.optString("express_value");
                item.express_number = object.optString("express_number");
                // Only sale_number has a fallback: a missing value reads as "0" instead of the
                // empty string the other fields get.
                item.sale_number = object.optString("sale_number", "0");
                list.result.data.add(item);
            }
        }
        return list;
    }
}
