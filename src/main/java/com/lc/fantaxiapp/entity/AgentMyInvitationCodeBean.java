/*
 * Serializable holder whose static DataBean keeps a partner_id int and two invitation code
 * strings.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class AgentMyInvitationCodeBean implements Serializable{

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int partner_id;
        public String Invite_code_1;
        public String Invite_code_2;

    }
}
