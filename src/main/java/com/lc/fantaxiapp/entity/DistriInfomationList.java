/*
 * Holds a code and message with a DataBean that pairs a DistBean (avatar, distribution_id,
 * nickname) and a CurBean (audit_status, distribution_id), plus click and is_open strings.
 */
package com.lc.fantaxiapp.entity;

public class DistriInfomationList {


    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public DistBean dist;
        public CurBean cur;
        public String click;
        public String is_open;

        public class DistBean {

            public String avatar;
            public String distribution_id;
            public String nickname;
        }

        public class CurBean {

            public String audit_status;
            public String distribution_id;
        }
    }
}
