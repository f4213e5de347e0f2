package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Applies for a refund of an order line (money only); RefundAndReturnPost sends the same for a return.
 */
@HttpInlet(Conn.ORDER_REFUND_MONEY)
public class RefundMoneyPost extends BaseAsyPost<Info> {

    public String order_goods_id;
    public String reason;
    public String goods_state;
    public String refund_price;
    public String explain;

    public RefundMoneyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return t.optInt("code") == 0 ? new Gson().fromJson(t.toString(), Info.class) : null;
    }
}
