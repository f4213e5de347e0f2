/*
 * Requests one page of the user's addresses and maps the whole JSON reply onto AddressList with
 * Gson.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.AddressList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the user's delivery addresses.
 */
@HttpInlet(Conn.ADDRESS_LIST)
public class AddressListPost extends BaseAsyPost<AddressList> {

    public int page = 1;
    /**
     * Pages are numbered from 1 and hold up to 10 addresses unless the caller changes these
     * values.
     */
    public int per_page = 10;

    public AddressListPost(AsyCallBack<AddressList> back) {
        super(back);
    }

    @Override
    protected AddressList parser(JSONObject t) throws Exception {
        // The reply's code is not checked here, so a failed reply still yields an AddressList
        // built from whatever fields it has.
        return new Gson().fromJson(t.toString(), AddressList.class);
    }
}
