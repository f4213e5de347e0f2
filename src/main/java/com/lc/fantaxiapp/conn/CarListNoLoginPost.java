package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * The cart of a visitor who has not logged in, by store.
 */
@HttpInlet(Conn.ADD_GOOD_LIST_NOLOGIN)
public class CarListNoLoginPost extends CarListPost {

    public CarListNoLoginPost(AsyCallBack<CarListPost.Info> back) {
        super(back);
    }
}
