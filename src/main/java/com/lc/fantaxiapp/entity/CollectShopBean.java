/*
 * Paged shop-collection holder; result and its CollectShopItem data list both start null.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.CollectShopItem;

import java.util.List;

public class CollectShopBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<CollectShopItem> data;

    }
}
