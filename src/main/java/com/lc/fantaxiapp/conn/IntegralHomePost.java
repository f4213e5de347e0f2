/*
 * Builds the points-mall home data from the reply. The memberInfo block fills info.memberInfo with
 * avatar, nickname, points, sign-in state and consecutive days. The adv block fills info.adv. Each
 * block is optional and read on its own, so one can be present without the other.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Adv;
import com.lc.fantaxiapp.entity.IntegralHomeInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商城首页: the user's points and sign-in state, and the mall's ad.
 */
@HttpInlet(Conn.INTEGRAL_HOME)
public class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {

    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> back) {
        super(back);
    }

    @Override
    protected IntegralHomeInfo parser(JSONObject t) throws Exception {
        IntegralHomeInfo info = new IntegralHomeInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // adv is created before the result check, so info.adv is non-null even when the reply has
        // no result or no adv block.
        info.adv = new Adv();
        JSONObject result = t.optJSONObject("result");
        if (result == null) {
            return info;
        }
        JSONObject member = result.optJSONObject("memberInfo");
        // Without a memberInfo block, none of info.memberInfo's fields are assigned here.
        if (member != null) {
            info.memberInfo.avatar = member.optString("avatar");
            info.memberInfo.nickname = member.optString("nickname");
            info.memberInfo.pay_points = member.optString("pay_points");
            info.memberInfo.sign_state = member.optString("sign_state");
            info.memberInfo.integral = member.optString("integral");
            info.memberInfo.continuous_days = member.optString("continuous_days");
        }
        JSONObject adv = result.optJSONObject("adv");
        if (adv != null) {
            info.adv.file = adv.optString("file");
            info.adv.content = adv.optString("content");
            info.adv.type = adv.optString("type");
        }
        return info;
    }
}
