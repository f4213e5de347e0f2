/*
 * Reads the cart reply into one flat list of store rows and goods lines. Each store's CarShopItem
 * comes first, followed by a CarGoodItem for each of that store's goods. A reply whose code is not
 * 0 yields null, while a missing "result" yields an empty list.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.adapter.CarGoodItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.adapter.ShopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's cart, by store: each store row followed by its goods lines.
 */
@HttpInlet(Conn.SHOPPING_CAR_LIST)
public class CarListPost extends BaseAsyPost<CarListPost.Info> {

    public CarListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Failure returns null, not an empty Info, so callers can tell "no cart" from "empty
        // cart".
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // optJSONArray gives null when "result" is absent or not an array, and the loop condition
        // then stops at once.
        JSONArray stores = t.optJSONArray("result");
        // For example, a result of [store A with goods g1 and g2, store B with no goods] yields
        // the list A, g1, g2, B; a store with no goods still gets its row.
        for (int i = 0; stores != null && i < stores.length(); i++) {
            JSONObject store = stores.optJSONObject(i);
            CarShopItem shop = new CarShopItem();
            shop.store_id = store.optString("store_id");
            shop.store_name = store.optString("store_name");
            // The store row is added before its goods, so the flat list keeps each store directly
            // above its own lines.
            info.list.add(shop);
            JSONArray goods = store.optJSONArray("goods");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject object = goods.optJSONObject(j);
                // Each goods line is built around its store row, and the store's id and name are
                // also copied onto the line below.
                CarGoodItem good = new CarGoodItem(shop);
                good.id = object.optString("id");
                good.cart_id = object.optString("cart_id");
                good.store_id = shop.store_id;
                good.store_name = shop.store_name;
                good.goods_id = object.optString("goods_id");
                good.goods_attr = object.optString("goods_attr");
                good.is_putaway = object.optString("is_putaway");
                good.inventory = object.optInt("inventory");
                good.title = object.optString("title");
                good.attr = object.optString("attr");
                good.thumb_img = object.optString("thumb_img");
                // file gets the same value as thumb_img, so both fields name the same picture.
                good.file = good.thumb_img;
                good.member_id = object.optString("member_id");
                good.price = object.optString("price");
                good.number = object.optInt("number");
                info.list.add(good);
            }
        }
        return info;
    }

    /**
     * Store rows and goods lines share this one list of Item, in reply order.
     */
    public static class Info {
        public List<Item> list = new ArrayList<>();
    }

    /** A store row of the cart. */
    public static class CarShopItem extends ShopItem {
        public String store_id;
        public String store_name;
    }
}
