package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加商品 to the cart; the reply is the number of goods in the cart.
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends BaseAsyPost<Integer> {

    public String goods_id;
    public String goods_attr;
    public int number;

    public AddCarPost(AsyCallBack<Integer> back) {
        super(back);
    }

    @Override
    protected Integer parser(JSONObject t) throws Exception {
        return t.optInt("code") == 0 ? t.getJSONObject("result").optInt("number") : null;
    }
}
