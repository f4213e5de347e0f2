package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.AppUsernameLoginBean;
import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Login through a sign-in platform; the reply has no phone while the account has none bound.
 */
@HttpInlet(Conn.WECHATE_LOGIN)
public class WechatLoginPost extends BaseAsyPost<AppUsernameLoginBean> {

    /** The union id that the sign-in platform gave. */
    public String unionId;
    public String nickname;
    public String avatar;
    /** The platform: "0" WeChat, "1" QQ, "2" Weibo. */
    public String type;

    public WechatLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), AppUsernameLoginBean.class);
    }
}
