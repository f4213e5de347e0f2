/*
 * Maps the whole help-center reply onto HelpCenterList with Gson, matching JSON keys to field
 * names. Keys with no matching field are ignored, and fields with no key keep their defaults.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.HelpCenterList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The help center: the help articles grouped by their class.
 */
@HttpInlet(Conn.SETTING_HELP_CENTER)
public class HelpCenterPost extends BaseAsyPost<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> back) {
        super(back);
    }

    @Override
    protected HelpCenterList parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), HelpCenterList.class);
    }
}
