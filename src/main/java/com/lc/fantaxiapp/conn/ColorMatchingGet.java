/*
 * Reads the shop theme reply into an Info that copies the reply's code and message for any code.
 * Its nested objects and colour strings are created non-null up front, so screens can read them
 * even when result, show_switch or app_info is absent.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The shop's colours, switches and contact phone.
 */
@HttpInlet(Conn.COLOR_MATCHING)
public class ColorMatchingGet extends BaseAsyPost<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Without result, the colours, the switch and the contact keep their empty-string
        // defaults.
        if (result != null) {
            info.primary_hex = result.optString("primary_hex");
            info.deputy_hex = result.optString("deputy_hex");
            JSONObject showSwitch = result.optJSONObject("show_switch");
            if (showSwitch != null) {
                // optString gives an empty string for a missing key, so is_balance is never left
                // null here.
                info.show_switch.is_balance = showSwitch.optString("is_balance");
            }
            JSONObject appInfo = result.optJSONObject("app_info");
            if (appInfo != null) {
                info.app_info.contact = appInfo.optString("contact");
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * Empty defaults, together with the in-place filling below, let callers read these without
         * null checks.
         */
        public String primary_hex = "";
        public String deputy_hex = "";
        /**
         * Both are built with Info, so the parser fills them in place rather than creating them.
         */
        public ShowSwitch show_switch = new ShowSwitch();
        public AppInfo app_info = new AppInfo();
    }

    public static class ShowSwitch {
        public String is_balance = "";
    }

    public static class AppInfo {
        public String contact = "";
    }
}
