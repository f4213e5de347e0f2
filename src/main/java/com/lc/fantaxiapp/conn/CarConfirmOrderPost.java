package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Settles the chosen cart lines: the server checks and prices them.
 */
@HttpInlet(Conn.CAR_CONFIRM_ORDER)
public class CarConfirmOrderPost extends CarActionPost {

    public CarConfirmOrderPost(AsyCallBack<Info> back) {
        super(back);
    }
}
