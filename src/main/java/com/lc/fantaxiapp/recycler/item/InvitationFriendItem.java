/*
 * One invited friend: nickname, avatar, join time and reward, all as strings.
 */
package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One friend the user invited.
 */
public class InvitationFriendItem extends Item {
    public String nickname;
    public String avatar;
    public String create_time;
    public String reward;
}
