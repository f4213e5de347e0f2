/*
 * Holds three strings: avatar, nickname and superiorId.
 */
package com.lc.fantaxiapp.entity;

public class GoodDistributiorInfo {


    public String avatar;
    public String nickname;
    public String superiorId;

}
