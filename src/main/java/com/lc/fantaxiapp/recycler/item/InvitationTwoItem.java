package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The user's two totals: friends invited and reward earned.
 */
public class InvitationTwoItem extends Item {
    public int invite_num;
    public String reward;
}
