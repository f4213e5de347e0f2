/*
 * Serializable holder of a code, message and static DataBean with title, level_id, img and an int
 * type_id.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class IntegralBean implements Serializable {


    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String title;
        public String level_id;
        public String img;
        public int type_id;
    }
}
