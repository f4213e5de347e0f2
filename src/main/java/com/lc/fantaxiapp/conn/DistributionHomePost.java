/*
 * Parses the earnings home reply into Info. code and message are always copied; the totals and the
 * daily list are filled only when result is present. Every amount is kept as the reply's string,
 * so any formatting or arithmetic is left to the caller.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's earnings totals and the last seven days' earnings.
 */
@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class DistributionHomePost extends BaseAsyPost<DistributionHomePost.Info> {

    /**
     * Member id for the request. The parser never reads it.
     */
    public String mid;

    public DistributionHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Without result, every total stays null and list stays empty.
        if (result != null) {
            info.close_pro = result.optString("close_pro");
            info.usable_money = result.optString("usable_money");
            info.total_close_brokerage = result.optString("total_close_brokerage");
            info.wait_pro = result.optString("wait_pro");
            info.today_close_pro = result.optString("today_close_pro");
            info.today_wait_pro = result.optString("today_wait_pro");
            JSONArray list = result.optJSONArray("list");
            // A missing list leaves list empty. Entries are appended in reply order, so the order
            // the field comment gives comes straight from the server.
            for (int i = 0; list != null && i < list.length(); i++) {
                info.list.add(list.optString(i));
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        /** Settled earnings not yet withdrawn. */
        public String close_pro;
        /**
         * usable_money and total_close_brokerage are copied as given. None of these totals is
         * worked out from another here.
         */
        public String usable_money;
        public String total_close_brokerage;
        /**
         * For a missing key, optString gives an empty string rather than null for wait_pro and the
         * two today_ amounts.
         */
        public String wait_pro;
        public String today_close_pro;
        public String today_wait_pro;
        /** Seven daily amounts, oldest first; the last is today's. */
        public List<String> list = new ArrayList<>();
    }
}
