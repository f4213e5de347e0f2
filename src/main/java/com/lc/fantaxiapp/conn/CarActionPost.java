package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Raises the number of a cart line (cart_id) by one; its subclasses lower it, delete lines (cart_id: ids
 * joined by commas) or move them to the collection, each on its own path. Only a success gives an Info.
 */
@HttpInlet(Conn.CAR_ADD_NUMBER)
public class CarActionPost extends BaseAsyPost<Info> {

    public String cart_id;

    public CarActionPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return t.optInt("code") == 0 ? new Gson().fromJson(t.toString(), Info.class) : null;
    }
}
