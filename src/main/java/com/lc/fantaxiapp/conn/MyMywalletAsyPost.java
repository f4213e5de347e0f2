/*
 * Builds a MyMywalletModle by hand: the code is always copied, and the four balance strings come
 * from data when it exists.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.MyMywalletModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The user's balances: points, money, coupons and red packets.
 */
@HttpInlet(Conn.MY_MYWALLET)
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {

    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> back) {
        super(back);
    }

    @Override
    protected MyMywalletModle parser(JSONObject t) throws Exception {
        MyMywalletModle modle = new MyMywalletModle();
        // No code-0 check is made here, so a failed reply still returns a model carrying its code.
        modle.code = t.optInt("code");
        JSONObject data = t.optJSONObject("data");
        if (data != null) {
            // MywalletData is an inner class, so it is created through the outer instance;
            // optString turns missing keys into empty strings.
            modle.data = modle.new MywalletData();
            modle.data.pay_points = data.optString("pay_points");
            modle.data.usable_money = data.optString("usable_money");
            modle.data.coupon = data.optString("coupon");
            modle.data.red_packet = data.optString("red_packet");
        }
        return modle;
    }
}
