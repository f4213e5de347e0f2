package com.lc.fantaxiapp.deleadapter;

import android.app.Activity;

import com.lc.fantaxiapp.recycler.item.MessageItem;

import java.util.List;

/**
 * 优惠: the user's discount messages.
 */
public class MessageDiscountView extends MessageListView {

    /** The list shown, under the name MessageActivity adds the next pages to. */
    public List<MessageItem> messageDiscountItems;

    public MessageDiscountView(Activity activity, List<MessageItem> messageDiscountItems) {
        super(activity, messageDiscountItems, 3, false);
        this.messageDiscountItems = messageDiscountItems;
    }
}
