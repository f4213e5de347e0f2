/*
 * Turns the growth reply into Info, or null when code is not 0. Each list entry becomes a Task
 * stored under its key in a LinkedHashMap. That keeps the reply's order and lets a caller look up
 * a task by key.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 增长价值: the user's growth value in the current period and each growth task's reward and whether it is
 * done, by the task's key.
 */
@HttpInlet(Conn.ENHANCE_GROWTH_VALUE)
public class EnhanceGrowthPost extends BaseAsyPost<EnhanceGrowthPost.Info> {

    public EnhanceGrowthPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) {
            return null;
        }
        // A code of 0 is taken to mean result is present, since it is read below without a null
        // check.
        JSONObject result = t.optJSONObject("result");
        Info info = new Info();
        info.growth_value = result.optString("growth_value");
        info.start_time = result.optString("start_time");
        info.end_time = result.optString("end_time");
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject object = list.optJSONObject(i);
            Task task = new Task();
            task.growth = object.optString("growth");
            // Only a complete value of 1 counts as done. A 0, any other number or a missing key
            // gives false.
            task.complete = object.optInt("complete") == 1;
            // A repeated key replaces the earlier task's value, but the task keeps its first place
            // in the map's order.
            info.tasks.put(object.optString("key"), task);
        }
        return info;
    }

    public static class Info {
        public String growth_value;
        public String start_time;
        public String end_time;
        public Map<String, Task> tasks = new LinkedHashMap<>();
    }

    public static class Task {
        /**
         * Defaults to "0", but the parser always overwrites it with optString. That gives "" when
         * the entry has no growth.
         */
        public String growth = "0";
        public boolean complete;
    }
}
