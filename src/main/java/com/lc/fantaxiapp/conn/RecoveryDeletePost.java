package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Deletes a points order from the user's exchange records.
 */
@HttpInlet(Conn.RECOVERD_DELETE)
public class RecoveryDeletePost extends BaseAsyPost<Info> {

    public String integral_order_id;

    /** The caller's onSuccess(toast, what, o, info) gets the what given to execute(int), the row's position. */
    public RecoveryDeletePost(final AsyCallBack<Info> back) {
        super(new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int what, Info info) throws Exception {
                back.onSuccess(toast, what, null, info);
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                back.onFail(toast, what);
            }
        });
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
