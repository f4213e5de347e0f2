/*
 * Fetches the flash-sale time slots with no request fields. Gson maps the whole reply (code,
 * message and the list of slots) onto Info.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 限时抢购的场次
 */
@HttpInlet(Conn.RUSH_CLASSFY)
public class RushClassfyPost extends BaseAsyPost<RushClassfyPost.Info> {

    public RushClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<Interval> result;
    }

    public static class Interval {
        public String limit_interval_id;
        public String interval_name;
        /** 0: over, 1: on sale now, 2: to come. */
        public int status;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // There is no code check: a failed reply still yields Info, with result left null when the
        // key is absent, so callers must check code first.
        return new Gson().fromJson(t.toString(), Info.class);
    }
}
