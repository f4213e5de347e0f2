/*
 * Reads the recharge options by hand. A code-0 reply's result.list becomes an Info whose list
 * holds, in reply order, each option's money, bonus and picture as strings.
 */
package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户 充值: the recharge amounts on offer, each with its bonus and picture.
 */
@HttpInlet(Conn.RECHARGE_TYPE)
public class RechargePost extends BaseAsyPost<RechargePost.Info> {

    public RechargePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Any nonzero code returns null; a missing result or list yields an Info with an empty
        // list instead.
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // optJSONObject is called twice so the chain does not fail when result is absent.
        JSONArray list = t.optJSONObject("result") == null ? null : t.optJSONObject("result").optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            // getJSONObject throws if an entry is not an object.
            JSONObject o = list.getJSONObject(i);
            Info.RechargeMoney money = new Info.RechargeMoney();
            money.money = o.optString("money");
            money.jlj = o.optString("jlj");
            money.file = o.optString("file");
            info.list.add(money);
        }
        return info;
    }

    public static class Info {
        public List<RechargeMoney> list = new ArrayList<>();

        public static class RechargeMoney {
            /** 充值金额 */
            public String money;
            /** 奖励金 */
            public String jlj;
            public String file;
        }
    }
}
