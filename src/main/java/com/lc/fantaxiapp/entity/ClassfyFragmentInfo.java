/*
 * Holds ClassFyOneItem entries in a list that starts empty. Each entry is a non-static inner
 * class, so creating one needs an enclosing ClassfyFragmentInfo. Each entry's thumb starts as an
 * empty string and isSelect as false.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {

    public int code;
    public String message;
    public String level;

    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();

    public class ClassFyOneItem extends Item {
        public String title;
        public String goods_classify_id;
        public String adv_id;

        public String thumb = "";//URL地址
        public boolean isSelect;

    }
}
