/*
 * Sends id, status, order and page, then maps the whole reply with Gson onto Info. Its result
 * holds the paging numbers, the sum and the page's records.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's earnings records: status "0" all days, "1" today; order "2" settled, "1" not settled.
 */
@HttpInlet(Conn.DISTRIBUTION_FANSEARNINGS_DETAILS)
public class ProfitRecoverdPost extends BaseAsyPost<ProfitRecoverdPost.Info> {

    public String id;
    public String status;
    public String order;
    /**
     * First page by default; raise it for later pages.
     */
    public int page = 1;

    public ProfitRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // The reply is mapped whatever its code, so callers must check the code before using
        // result.
        return new Gson().fromJson(t.toString(), Info.class);
    }

    public static class Info extends BaseModle {
        public Result result;
    }

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        /** The sum of all records of this kind. */
        public String sum;
        /**
         * Starts as an empty list, so a reply without a data key still gives a list to iterate.
         */
        public List<Record> data = new ArrayList<>();
    }

    public static class Record {
        public String order_number;
        public String goods_title;
        public String amount;
        public String time;
    }
}
