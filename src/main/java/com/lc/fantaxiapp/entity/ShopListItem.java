package com.lc.fantaxiapp.entity;

/**
 * One shop of a shop list: its goods picture, logo and name.
 */
public class ShopListItem {
    public String store_id;
    public String store_name;
    public String logo;
    public String file;
}
