/*
 * Posts a new delivery address as form fields and turns the reply into an Info holding only the
 * server's code and message.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Adds a delivery address; is_default "1" makes it the default one.
 */
@HttpInlet(Conn.ADDRESS_ADD)
public class AddressAddPost extends BaseAsyPost<Info> {

    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String address;
    /**
     * Starts as "0", so an address is not made the default unless the caller sets "1".
     */
    public String is_default = "0";

    public AddressAddPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // An Info is returned for any reply, success or not, so callers must check info.code
        // themselves.
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
