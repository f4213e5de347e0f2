package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Lowers the number of a visitor's cart line by one.
 */
@HttpInlet(Conn.CAR_REDUCE_NUMBER_NOLIGIN)
public class CarReduceNumberNoLoginPost extends CarActionPost {

    public CarReduceNumberNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
