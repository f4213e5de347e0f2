package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抽奖: the prize drawn and its lottery order, with the user's address on file.
 */
@HttpInlet(Conn.LOTTERY_RESULT)
public class LotteryResultPost extends BaseAsyPost<LotteryResultPost.Info> {

    public LotteryResultPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        /** "2": a coupon of the shop's own; other types are kept in the user's coupons. */
        public String prize_type;
        public String order_id;
        public Address address;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Gson().fromJson(t.optJSONObject("result") == null ? "{}" : t.getJSONObject("result").toString(), Info.class);
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
