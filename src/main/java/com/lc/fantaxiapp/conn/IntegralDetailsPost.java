/*
 * Reads one page of point records into IntegralDetailBean. The paging numbers from "result" are
 * copied into bean.result, and each "data" object becomes an IntegralDetailModle added in reply
 * order. Only the reply's code is kept, not its message.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.IntegralDetailBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's point records, a page at a time; type "" is all, "0" income, "1" expenditure.
 */
@HttpInlet(Conn.INTEGRAL_DETAILS)
public class IntegralDetailsPost extends BaseAsyPost<IntegralDetailBean> {

    /**
     * page starts at 1, so a request left at its defaults asks for the first page.
     */
    public String type = "";
    public int page = 1;

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> back) {
        super(back);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject t) throws Exception {
        IntegralDetailBean bean = new IntegralDetailBean();
        bean.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Without "result", the bean keeps its initial paging values and its data list stays as
        // constructed.
        if (result != null) {
            bean.result.current_page = result.optInt("current_page");
            // last_page marks the end of the records: current_page 3 with last_page 3 means no
            // page follows.
            bean.result.last_page = result.optInt("last_page");
            bean.result.per_page = result.optInt("per_page");
            bean.result.total = result.optInt("total");
            JSONArray data = result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                // IntegralDetailModle is an inner class, so it is created through bean.
                IntegralDetailBean.IntegralDetailModle modle = bean.new IntegralDetailModle();
                modle.price = object.optString("price");
                modle.integral = object.optString("integral");
                modle.create_time = object.optString("create_time");
                modle.describe = object.optString("describe");
                modle.type = object.optString("type");
                bean.result.data.add(modle);
            }
        }
        return bean;
    }
}
