package com.lc.fantaxiapp.deleadapter;

import android.app.Activity;

import com.lc.fantaxiapp.recycler.item.MessageItem;

import java.util.List;

/**
 * 通知: the user's notices.
 */
public class MessageNoticeView extends MessageListView {

    /** The list shown, under the name MessageActivity adds the next pages to. */
    public List<MessageItem> messageNoticeItems;

    public MessageNoticeView(Activity activity, List<MessageItem> messageNoticeItems) {
        super(activity, messageNoticeItems, 2, false);
        this.messageNoticeItems = messageNoticeItems;
    }
}
