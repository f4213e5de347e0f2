/*
 * Holds a code, message and DataBean carrying group_activity_attach_id and cut_activity_id
 * strings.
 */
package com.lc.fantaxiapp.entity;

public class GroupAttachId {


    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String group_activity_attach_id;
        public String cut_activity_id;
    }
}
