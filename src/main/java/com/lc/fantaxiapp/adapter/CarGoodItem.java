/*
 * Cart goods row model. It extends the helper library's GoodItem and is tied to its owning
 * ShopItem through the constructor. It holds the cart, store, product and display fields as public
 * strings, and inventory is its only numeric field.
 */
package com.lc.fantaxiapp.adapter;

import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.ShopItem;

public class CarGoodItem extends GoodItem {

    public String id;
    public String cart_id;
    public String store_id;
    public String store_name;
    public String goods_id;
    public String products_id;
    public String goods_attr;
    public String is_putaway;
    public String store_status;
    public String goods_classify_id;
    public String spread;
    public String rebate_percentage;
    public int inventory;
    public String title;
    public String attr;
    public String file;
    public String thumb_img;
    public String member_id;

    public CarGoodItem(ShopItem shop) {
        super(shop);
    }
}
