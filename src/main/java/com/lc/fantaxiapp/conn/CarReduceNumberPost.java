package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Lowers the number of a cart line by one.
 */
@HttpInlet(Conn.CAR_REDUCE_NUMBER)
public class CarReduceNumberPost extends CarActionPost {

    public CarReduceNumberPost(AsyCallBack<Info> back) {
        super(back);
    }
}
