package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One goods of a list (search results, recommendations): its id, picture, title, price and sales.
 */
public class GoodsItem extends Item {
    public String id;
    public String title;
    public String thumb_img;
    public String shop_price;
    public String sales_volume;
    public String goods_classify_id;
    public String classify_name;
}
