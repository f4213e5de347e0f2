/*
 * Holds avatar, token and a state flag that starts at 0.
 */
package com.lc.fantaxiapp.eventbus;

public class UserInfo {
    public String avatar;
    public int state = 0;//0代表无操作  1代表登录
    public String token;
}
