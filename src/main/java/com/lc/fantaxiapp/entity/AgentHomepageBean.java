/*
 * Serializable holder with code, message and a DataBean of profile fields. member_id and
 * partner_id are boxed, so they may be null, and unboxing a null throws.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class AgentHomepageBean implements Serializable{

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String phone;
        public Double member_id;
        public Long partner_id;
        public String integral;
        public String level_id;
        public String msg_num;
        public String nickname;
        public String avatar;

    }
}
