/*
 * Holds a code and a ResultBean created with the object, whose data list of IntegralDetailModle
 * rows (price, integral, create_time, describe, type) starts empty.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailBean {



    public ResultBean result = new ResultBean();
    public int code;

    /**
     * An inner, non-static class extending Item, so creating one requires an enclosing
     * IntegralDetailBean instance.
     */
    public class IntegralDetailModle extends Item {

        public String price;
        public String integral;
        public String create_time;
        public String describe;
        public String type;
    }

    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<IntegralDetailModle> data = new ArrayList<>();
    }
}
