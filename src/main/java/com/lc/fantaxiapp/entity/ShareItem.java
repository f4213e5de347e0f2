/*
 * Share menu of a goods: each entry pairs a picture resource with its label, and GetList builds
 * the menu in a fixed order.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A share target of a goods: its picture and name. The profit share (distribution) has no posters.
 */
public class ShareItem {
    /**
     * Public so that a tapped entry can be recognised by comparing its name with these.
     */
    public static final String POSTER = "分享海报";
    public static final String POSTER_PAGE = "商品海报";

    public int imageId;
    public String name;

    public ShareItem(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }

    /**
     * Friends and Moments always come first. The two poster entries are added only when isProfit
     * is false, so the list has 4 entries, or 2 for a profit share.
     */
    public static List<ShareItem> GetList(boolean isProfit) {
        List<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(R.mipmap.share_wx, "微信好友"));
        list.add(new ShareItem(R.mipmap.share_pyq, "朋友圈"));
        if (!isProfit) {
            list.add(new ShareItem(R.mipmap.share_poster, POSTER));
            list.add(new ShareItem(R.mipmap.share_poster_page, POSTER_PAGE));
        }
        return list;
    }
}
