/*
 * Stores the given nickname string as-is, without a null check.
 */
package com.lc.fantaxiapp.eventbus;

public class MyInfomationChange {

    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
