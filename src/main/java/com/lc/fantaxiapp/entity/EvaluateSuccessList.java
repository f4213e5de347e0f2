/*
 * Wraps a code, message and paged ResultBean whose DataBean entries each tie an order_attach_id,
 * store_id and has_refund string to a MyOrderShopItem and a list of MyOrderGoodItem;
 * ResultBean.data starts empty.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.MyOrderGoodItem;
import com.lc.fantaxiapp.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList  implements Serializable {



    public ResultBean result;
    public int code;
    public String message;

    public class ResultBean implements Serializable {

        public int last_page;
        public int total;
        public int per_page;
        public int current_page;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean implements Serializable{

            public String order_attach_id;
            public String store_id;
            public MyOrderShopItem store_list;
            public String has_refund;

            /**
             * Starts as an empty ArrayList, and because it is typed as ArrayList rather than List,
             * anything assigned to it must be an ArrayList.
             */
            public ArrayList<MyOrderGoodItem> order_goods_evaluate =new ArrayList<>();
        }
    }
}
