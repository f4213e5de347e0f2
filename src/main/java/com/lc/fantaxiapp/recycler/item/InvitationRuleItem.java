package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The rules of the invitation reward.
 */
public class InvitationRuleItem extends Item {
    public String rule;
}
