/*
 * Holds code and message as strings, where code is a String rather than the int used by the other
 * holders here, and a MineData that groups order stat and assistant lists with a UserInfo, an
 * Encrypt and a Distribution.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MineModle {


    public String code;
    public String message;
    public MineData data;

    public class Encrypt {

        public String parameter;
    }

    public class Distribution {

        public String distribution_status;
        public String distribution_id;
        public String level_pos;
        public String mark_alias;


        public String distribution_level_id;
        public String level_title;
    }

    /**
     * AssistantData and OrderStatData declare the same four string fields (count, title, img,
     * key), yet they are distinct types.
     */
    public class AssistantData {

        public String count;
        public String title;
        public String img;
        public String key;
    }

    public class OrderStatData {

        public String count;
        public String title;
        public String img;
        public String key;
    }

    public class UserInfo {

        public String nickname;
        public String information;
        public String avatar;
        public String phone;
        public String in_state;
        public String card_number;
        public String growth_value;
        public String distribution_superior;
        public String rank_img;
    }

    /**
     * orderStat and assistant start as empty ArrayLists, while userInfo, encrypt and distribution
     * are null until assigned.
     */
    public class MineData implements Serializable {
        public ArrayList<OrderStatData> orderStat = new ArrayList<>();


        public ArrayList<AssistantData> assistant = new ArrayList<>();
        public UserInfo userInfo;
        public Encrypt encrypt;
        public Distribution distribution;
    }
}
