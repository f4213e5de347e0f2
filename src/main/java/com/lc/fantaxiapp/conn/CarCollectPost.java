package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Moves cart lines to the user's collection.
 */
@HttpInlet(Conn.CAR_MOVE_COLLECT)
public class CarCollectPost extends CarActionPost {

    public CarCollectPost(AsyCallBack<Info> back) {
        super(back);
    }
}
