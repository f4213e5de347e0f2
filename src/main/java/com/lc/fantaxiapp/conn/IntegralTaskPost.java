/*
 * Reads the point tasks into a map keyed by each task's "key", holding the task's points and a
 * done flag, together with the user's avatar.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 积分任务: each point task's points and whether the user has done it, by the task's key.
 */
@HttpInlet(Conn.INTEGRAL_TASK)
public class IntegralTaskPost extends BaseAsyPost<IntegralTaskPost.Info> {

    public IntegralTaskPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // A non-zero reply code yields null, not an empty Info, so callers must handle a null
        // result.
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONObject result = t.optJSONObject("result");
        info.avatar = result.optString("avatar");
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject object = list.optJSONObject(i);
            Task task = new Task();
            task.integral = object.optString("integral");
            // Only a "complete" of 1 counts as done; 0, a missing key or any other number counts
            // as not done.
            task.complete = object.optInt("complete") == 1;
            // LinkedHashMap keeps the reply's order. A repeated key replaces the earlier task but
            // keeps its first position.
            info.tasks.put(object.optString("key"), task);
        }
        return info;
    }

    public static class Info {
        public String avatar;
        public Map<String, Task> tasks = new LinkedHashMap<>();
    }

    public static class Task {
        /**
         * integral starts at "0", but a parsed task always takes optString's value, which is ""
         * when the key is missing.
         */
        public String integral = "0";
        public boolean complete;
    }
}
