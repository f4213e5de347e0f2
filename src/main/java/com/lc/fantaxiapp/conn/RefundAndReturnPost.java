package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Applies for the return of an order line and the refund of its money.
 */
@HttpInlet(Conn.ORDER_RETURN_REFUND)
public class RefundAndReturnPost extends RefundMoneyPost {

    public RefundAndReturnPost(AsyCallBack<Info> back) {
        super(back);
    }
}
