/*
 * Paged article holder. The static ResultBean keeps page counters and a ShopDynimicItem list that
 * starts empty, while result itself starts null.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    public int code;
    public ResultBean result;

    public static class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<ShopDynimicItem> data=new ArrayList<>();

    }
}
