/*
 * Holds an int code and a result whose list of CutOrderItem starts empty, next to last_page,
 * total, per_page and current_page counters.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.CutOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CutOrderList {

    public int code;
    public ResultBean result;

    public class ResultBean {
        public List<CutOrderItem> data = new ArrayList<>();
        public int last_page;
        public int total;
        public int per_page;
        public int current_page;
    }
}
