/*
 * Paged address holder: a code plus a ResultBean with page counters. Its data list starts empty
 * rather than null.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {

    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<Address> data=new ArrayList<>();


    }
}
