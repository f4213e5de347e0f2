package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment tags of a goods ("全部(3)", "好评(2)"...), in the order of their type numbers.
 */
public class GoodDeatilsComentTabItem extends Item {
    public List<String> tabs = new ArrayList<>();
}
