/*
 * Posts the closing of the gift popup. For any code it returns a new Info holding the reply's code
 * and message, never null.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 关闭新人礼包弹窗
 */
@HttpInlet(Conn.INDEX_CLOSE)
public class GifClosePost extends BaseAsyPost<Info> {

    public GifClosePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
