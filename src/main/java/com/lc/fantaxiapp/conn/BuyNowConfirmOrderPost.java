package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Buys goods at once (goods_id, its chosen attributes, number and kind of purchase): the server prices them as a
 * one-line order for the confirm-order page.
 */
@HttpInlet(Conn.CONFIRM_ORDER_BUY_NOW)
public class BuyNowConfirmOrderPost extends CarConfirmOrderPost {

    public String goods_id;
    public String goods_attr;
    public int number;
    /** The kind of purchase: 1 rush, 2 group, 3 bargain, empty for a plain buy. */
    public String order_type;

    public BuyNowConfirmOrderPost(AsyCallBack<Info> back) {
        super(back);
    }
}
