package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Raises the number of a visitor's cart line by one.
 */
@HttpInlet(Conn.CAR_ADD_NUMBER_NOLIGIN)
public class CarAddNumberNoLoginPost extends CarActionPost {

    public CarAddNumberNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
