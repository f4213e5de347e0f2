/*
 * Turns the invite reply into rows for one list in a fixed order: the banner image, the user's
 * invite count and reward, one row per invited friend, and the rules text. A non-zero code yields
 * null. A zero code with no "result" gives an Info with an empty list.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.recycler.item.InvitationFriendItem;
import com.lc.fantaxiapp.recycler.item.InvitationRuleItem;
import com.lc.fantaxiapp.recycler.item.InvitationTitleItem;
import com.lc.fantaxiapp.recycler.item.InvitationTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请有礼: the banner, the user's totals, the friends invited and the rules, as list rows.
 */
@HttpInlet(Conn.INVITATION_COURTESY)
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // The code is checked before "result" is read, so a failure reply builds no rows and
        // returns no Info at all.
        if (info.code != 0) {
            return null;
        }
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            InvitationTitleItem titleItem = new InvitationTitleItem();
            titleItem.image = result.optString("image");
            info.list.add(titleItem);

            InvitationTwoItem twoItem = new InvitationTwoItem();
            twoItem.invite_num = result.optInt("invite_num");
            twoItem.reward = result.optString("reward");
            info.list.add(twoItem);

            JSONArray friends = result.optJSONArray("friends");
            // With no friends array, the rule row follows the totals row directly. Two friends
            // give banner, totals, friend, friend, rule.
            if (friends != null) {
                for (int i = 0; i < friends.length(); i++) {
                    JSONObject object = friends.optJSONObject(i);
                    InvitationFriendItem friendItem = new InvitationFriendItem();
                    friendItem.nickname = object.optString("nickname");
                    friendItem.avatar = object.optString("avatar");
                    friendItem.create_time = object.optString("create_time");
                    friendItem.reward = object.optString("reward");
                    info.list.add(friendItem);
                }
            }

            InvitationRuleItem ruleItem = new InvitationRuleItem();
            ruleItem.rule = result.optString("rule");
            info.list.add(ruleItem);
        }
        return info;
    }

    /**
     * list mixes four Item kinds, in the order they were added above.
     */
    public static class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
