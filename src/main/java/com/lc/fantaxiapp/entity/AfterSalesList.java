/*
 * Paged after-sales holder with code, message and a result whose data list holds goods entries.
 * Each entry carries refund-list and store sub-objects. result starts null, while data starts as
 * an empty list once a ResultBean exists.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data=new ArrayList<>();

        /**
         * Non-static inner classes nest three deep. Constructing a DataBean requires a ResultBean
         * instance, and each of its two nested beans requires a DataBean instance.
         */
        public class DataBean {
            public String order_goods_id;
            public String file;
            public String goods_name;
            public String attr;
            public String quantity;
            public String single_price;
            public String status;
            public String goods_attr;
            public String goods_name_style;
            public String store_id;
            public OrderGoodsRefundListBean order_goods_refund_list;
            public OrderGoodsRefundStoreBean order_goods_refund_store;

            public class OrderGoodsRefundListBean {
                public String order_goods_id;
                public String status;
                public String order_goods_refund_id;

            }

            public class OrderGoodsRefundStoreBean {
                public String store_name;
                public String store_id;
                public String logo;
            }
        }
    }
}
