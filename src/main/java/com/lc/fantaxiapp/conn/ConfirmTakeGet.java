/*
 * Sends order_attach_id to the CONFIRM_TAKE path and maps the whole reply JSON onto the shared
 * Info entity through JsonUtil.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CONFIRM_TAKE)
public class ConfirmTakeGet extends BaseAsyPost<Info> {

    public String order_attach_id;

    public ConfirmTakeGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        // A mapping failure is printed and null is returned, so the result may be null.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
