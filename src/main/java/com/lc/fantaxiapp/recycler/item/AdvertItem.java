package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures (and videos) shown at the top of a goods page.
 */
public class AdvertItem extends Item implements Serializable {

    public List<PicItem> list = new ArrayList<>();
    public List<String> videos = new ArrayList<>();

    public static class PicItem implements Serializable {
        public String picUrl;
        public String videoUrl;
    }
}
