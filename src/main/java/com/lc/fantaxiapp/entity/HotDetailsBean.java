/*
 * Holds a code and a ResultBean with title, file, web_content, article_id and attention_state
 * strings, plus a goods list that starts empty.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {


    public int code;
    public ResultBean result;

    public class ResultBean {

        public String title;
        public String file;
        public String web_content;
        public String article_id;
        public String attention_state;

        public List<GoodsBean> goods = new ArrayList<>();

        /**
         * Each GoodsBean keeps every price and the is_vip, is_group, is_limit and is_bargain
         * markers as strings, alongside goods_id, file and goods_name.
         */
        public class GoodsBean {

            public String goods_id;
            public String file;
            public String goods_name;
            public String market_price;
            public String is_vip;
            public String is_group;
            public String is_limit;
            public String is_bargain;

            public String shop_price;
            public String time_limit_price;
            public String group_price;
            public String cut_price;
        }
    }
}
