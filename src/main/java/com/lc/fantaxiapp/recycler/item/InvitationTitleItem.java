package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 邀请有礼 banner; its invite button posts this item (EventBus), and the page opens the share dialog.
 */
public class InvitationTitleItem extends Item {
    public String image;
}
