/*
 * Describes one share target as a drawable resource id plus a display name. GetList builds a new,
 * changeable list on every call, always with the same two entries in the same order.
 */
package com.lc.fantaxiapp.recycler.item;

import com.lc.fantaxiapp.R;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A place to share a finished group buy to.
 */
public class ShareItem extends Item {
    public int imageId;
    public String name;

    public ShareItem(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }

    public static List<ShareItem> GetList() {
        List<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(R.mipmap.share_wx, "微信好友"));
        list.add(new ShareItem(R.mipmap.share_pyq, "朋友圈"));
        return list;
    }
}
