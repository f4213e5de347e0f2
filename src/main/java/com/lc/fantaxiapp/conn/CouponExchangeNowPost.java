/*
 * Parses the points-coupon reply into Info and always copies code and message. When result is
 * present, the coupon's prices, title and points cost, the member's points and the entries of
 * result.list are written into the exchangeDetails object that Info creates up front. Without
 * result, those strings stay null and the list stays empty.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A coupon that can be had for points, with the user's points.
 */
@HttpInlet(Conn.COUPON_EXCHANGE_NOW)
public class CouponExchangeNowPost extends BaseAsyPost<CouponExchangeNowPost.Info> {

    public CouponExchangeNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            info.exchangeDetails.actual_price = result.optString("actual_price");
            info.exchangeDetails.price = result.optString("price");
            info.exchangeDetails.title = result.optString("title");
            // integral is the points the coupon costs and member_integral the points the user
            // holds; both are kept as text.
            info.exchangeDetails.integral = result.optString("integral");
            info.exchangeDetails.member_integral = result.optString("member_integral");
            JSONArray list = result.optJSONArray("list");
            // A missing list leaves the list empty. Entries keep the reply's order and are read
            // with optString, so a non-string entry becomes its text form.
            for (int i = 0; list != null && i < list.length(); i++) {
                info.exchangeDetails.list.add(list.optString(i));
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * Exists before parsing, so callers always find it, even when the reply has no result.
         */
        public ExchangeDetails exchangeDetails = new ExchangeDetails();

        public static class ExchangeDetails {
            /**
             * Starts empty and is only appended to, so it can be iterated without a null check.
             */
            public List<String> list = new ArrayList<>();
            public String actual_price;
            public String price;
            public String title;
            public String integral;
            public String member_integral;
        }
    }
}
