package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.Address;
import com.lc.fantaxiapp.recycler.item.OrderGoodItem;
import com.lc.fantaxiapp.recycler.item.OrderShopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * Settles the chosen cart lines (cart_id: ids joined by commas): the server checks and prices them for the
 * confirm-order page. Only a success gives an Info.
 */
@HttpInlet(Conn.CAR_CONFIRM_ORDER)
public class CarConfirmOrderPost extends BaseAsyPost<CarConfirmOrderPost.Info> {

    public String cart_id;

    public CarConfirmOrderPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        return t.optInt("code") == 0 ? new Gson().fromJson(t.getJSONObject("result").toString(), Info.class) : null;
    }

    /** The user's default address (null when none), points, and the order's stores. */
    public static class Info {
        public Address address;
        public int pay_points;
        public List<Store> stores;
    }

    /** A store of the order (number and price: its goods count and subtotal) with its lines and freight. */
    public static class Store extends OrderShopItem {
        public String freight;
        public List<OrderGoodItem> goods;
    }
}
