/*
 * Maps the lottery prize reply onto Info with Gson, whose "result" array becomes a list of Prize,
 * each with an image file and a title. A missing "result" leaves result null rather than an empty
 * list.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 抽奖活动的奖品
 */
@HttpInlet(Conn.LOTTERY_HOME)
public class LotteryHomePost extends BaseAsyPost<LotteryHomePost.Info> {

    public LotteryHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<Prize> result;
    }

    /** One prize of the activity. */
    public static class Prize {
        public String file;
        public String prize_title;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), Info.class);
    }
}
