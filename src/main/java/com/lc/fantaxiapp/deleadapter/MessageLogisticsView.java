package com.lc.fantaxiapp.deleadapter;

import android.app.Activity;

import com.lc.fantaxiapp.recycler.item.MessageItem;

import java.util.List;

/**
 * 交易通知: the user's logistics messages, each with its order number.
 */
public class MessageLogisticsView extends MessageListView {

    /** The list shown, under the name MessageActivity adds the next pages to. */
    public List<MessageItem> logisticsItems;

    public MessageLogisticsView(Activity activity, List<MessageItem> logisticsItems) {
        super(activity, logisticsItems, 1, true);
        this.logisticsItems = logisticsItems;
    }
}
