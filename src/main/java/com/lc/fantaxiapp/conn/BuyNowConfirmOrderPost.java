package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Buys goods at once (goods_id, its chosen attributes and number): the server prices them as a one-line order
 * for the confirm-order page.
 */
@HttpInlet(Conn.CONFIRM_ORDER_BUY_NOW)
public class BuyNowConfirmOrderPost extends CarConfirmOrderPost {

    public String goods_id;
    public String goods_attr;
    public int number;

    public BuyNowConfirmOrderPost(AsyCallBack<Info> back) {
        super(back);
    }
}
