/*
 * Holds a lottery order id and a saved address id, and reads back only the reply's code and
 * message into an Info. A missing code reads as 0 through optInt, and a missing message as "".
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抽奖订单设置收货地址
 */
@HttpInlet(Conn.LOTTERY_SET_ADDRES)
public class LotterySetAddressPost extends BaseAsyPost<Info> {

    public String activity_order_id;
    public String member_address_id;

    public LotterySetAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
