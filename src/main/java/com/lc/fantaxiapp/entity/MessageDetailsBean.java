/*
 * Holds a code, message and DataBean pairing a CurrentBean (an int sj_level and a list of
 * StatusBean with is_audit and status) with a MsgBean of ids, progress, read state and text
 * fields.
 */
package com.lc.fantaxiapp.entity;

import java.util.List;

public class MessageDetailsBean {


    public DataBean data;
    public int code;
    public String message;

    public static class DataBean {

        public CurrentBean current;
        public MsgBean msg;

        public static class CurrentBean {

            public int sj_level;
            /**
             * Has no initializer, so it is null until assigned.
             */
            public List<StatusBean> status;

            public static class StatusBean {
                public int is_audit;
                public String status;
            }
        }

        /**
         * create_time, nickname, note and info are strings, while the ids, progress, is_read and
         * current are ints.
         */
        public static class MsgBean {
            public String create_time;

            public int id;
            public int progress;
            public int member_id;
            public String nickname;
            public int is_read;
            public String note;
            public String info;

            public int current;
            public int user_id;
            public int partner_id;
        }
    }
}
