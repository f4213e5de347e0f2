/*
 * Holds a code and a paged ResultBean whose data list holds ExchangeGoodItem entries and starts
 * empty; result itself is null until assigned.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderDetailsList {



    public ResultBean result;
    public int code;

    public class ResultBean {

        public int last_page;
        public int total;
        public int per_page;
        public int current_page;

        public List<ExchangeGoodItem> data = new ArrayList<>();

        public class DataBean {
        }
    }
}
