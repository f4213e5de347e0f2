/*
 * Holds one goods entry that extends Item and is Serializable. It mixes display fields (image,
 * title, prices, tags, attributes), cart fields (cart_id, cart_number, products_id, cart_file) and
 * activity fields (is_limit, is_group, is_bargain, group counts, shelf times). Two constructors
 * exist: one takes no arguments, and the other sets only thumb_img and id.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable {

    public boolean tabShop;


    public String thumb_img;
    public String freight_status;
    public String type;

    public float integral_ratio;

    public String number;
    public String integral;

    public String limit_price;
    public String cut_price;
    public String group_price;
    public int discount;
    public String states, shop_price;

    public String sales_volume;



    public String member_id;
    public String store_id;
    public String shop;
    public String shopName;


    public int star;

    public int cart_number;
    public String goods_number;
    /**
     * price, products_id, cart_id and freight_price start as empty strings, so string methods on
     * them cannot throw before assignment.
     */
    public String price = "";
    public String attr;


    public String cart_file;
    public String products_id = "";

    public String cart_id = "";

    /**
     * Starts at 1 rather than the int default of 0.
     */
    public int come = 1;


    public String is_vip;
    /**
     * is_distribution and is_distributor, like is_limit, is_group and is_bargain below, start as
     * "0" instead of null.
     */
    public String is_distribution = "0";
    public String is_distributor = "0";
    public List<TagEntity> tagList = new ArrayList<>();

    public String id;
    public String title;

    public String freight_price = "";

    public List<String> impletionList = new ArrayList<>();

    public String is_limit = "0";
    public String is_group = "0";
    public String is_bargain = "0";
    public List<GoodAttributeEntity> attrList = new ArrayList<>();





    public double available_sale;
    public double exchange_num;
    public String up_shelf_time;
    public String down_shelf_time;

    public String group_num;
    public String group_success_num;


    public GoodItem() {

    }

    /**
     * Sets only thumb_img and id, and every other field keeps its declared default.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }
}
