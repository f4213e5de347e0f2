/*
 * Serializable holder for only a numeric code and a message.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class AgentFillInviationCodeBean implements Serializable{

    public int code;
    public String message;

}
