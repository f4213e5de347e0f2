/*
 * Holds a code, message and DataBean of strings is_first_tobe, has_distribution, has_distributor
 * and distribution_id.
 */
package com.lc.fantaxiapp.entity;

public class IsBecomeModel {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String is_first_tobe;
        public String has_distribution;
        public String has_distributor;
        public String distribution_id;
    }
}
