/*
 * Sends a decision on an application (id, info and status). When the reply code is 0, Gson maps
 * the full reply onto a MyAuditBean; otherwise parser returns null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.MyAuditBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MY_AUDIT)
public class MyAuditGet extends BaseAsyPost<MyAuditBean> {

    /** The message of the application. */
    public String id;
    public String info;
    /** 1: agree, 2: refuse. */
    public String status;

    public MyAuditGet(AsyCallBack<MyAuditBean> back) {
        super(back);
    }

    @Override
    protected MyAuditBean parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        // Gson parses the whole reply, not only result, so MyAuditBean must mirror the top-level
        // shape.
        return new Gson().fromJson(t.toString(), MyAuditBean.class);
    }
}
