/*
 * Deletes a visitor's cart lines through the no-login path, reusing CarActionPost's cart_id field
 * and parser.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Deletes a visitor's cart lines.
 */
@HttpInlet(Conn.CAR_DELETE_NUMBER_NOLIGIN)
public class CarDeleteNoLoginPost extends CarActionPost {

    public CarDeleteNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
