/*
 * Holds a code, message and DataBean with qr_code, bg_img and combination, which starts as an
 * empty string.
 */
package com.lc.fantaxiapp.entity;

public class InvokeUrl {


    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String qr_code;
        public String combination = "";
        public String bg_img;
    }
}
