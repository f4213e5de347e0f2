/*
 * Login holder whose DataBean starts non-null, so its fields can be reached without a null check,
 * though each string may still be null.
 */
package com.lc.fantaxiapp.entity;

public class AppUsernameLoginBean {

    public int code;
    public String message;
    public DataBean data=new DataBean();

    public class DataBean {

        public String member_id;
        public String nickname;
        public String avatar;
        public String phone;
        public String token;
        public String in_state;


    }
}
