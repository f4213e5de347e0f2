/*
 * A third-level category block: its entries, each with a title, thumbnail and classify id.
 */
package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级分类
 */
public class ClssfyThreeItemItem extends Item {

    public List<Child> list = new ArrayList<>();

    /**
     * Also used for the hot brand entries.
     */
    public static class Child {
        public String title;
        public String thumb;
        public String goods_classify_id;
    }
}
