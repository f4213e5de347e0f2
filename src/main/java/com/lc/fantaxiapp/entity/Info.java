/*
 * Holds result, message and group_activity_attach_id and cut_activity_id strings, an int code, and
 * a DataBean with order_number and address_id.
 */
package com.lc.fantaxiapp.entity;

public class Info {


    public String result;
    public int code;
    public String message;
    public DataBean data;
    public String group_activity_attach_id;
    public String cut_activity_id;

    public class DataBean {

        public String order_number;
        public String address_id = "8";
    }
}
