/*
 * Holds a code, message and DataBean of four strings: is_open, path, wap_click and app_click.
 */
package com.lc.fantaxiapp.entity;

public class Invoke {


    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String is_open;
        public String path;
        public String wap_click;
        public String app_click;
    }
}
