/*
 * Deletes a signed-in user's cart lines, reusing CarActionPost's cart_id field and its Info
 * parser.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Deletes cart lines.
 */
@HttpInlet(Conn.CAR_DELETE_NUMBER)
public class CarDeletePost extends CarActionPost {

    public CarDeletePost(AsyCallBack<Info> back) {
        super(back);
    }
}
