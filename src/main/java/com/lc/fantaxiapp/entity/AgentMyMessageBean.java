/*
 * Serializable holder for a list of DataBean entries, each with id, info and create_time; data
 * stays null until assigned.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;
import java.util.List;

public class AgentMyMessageBean implements Serializable{

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String info;
        public String create_time;

    }
}
