package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of messages; only the list of the requested type is filled.
 */
public class MessageListItem extends Item {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    public List<MessageItem> logisticsItems = new ArrayList<>();
    public List<MessageItem> noticeItems = new ArrayList<>();
    public List<MessageItem> discountItems = new ArrayList<>();
}
