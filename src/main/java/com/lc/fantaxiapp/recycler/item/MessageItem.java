package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One message; order_number is set on logistics messages only.
 */
public class MessageItem extends Item {
    public String message_id;
    public String title;
    public String content;
    public String time;
    public String order_number;
}
