package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.Item;

/**
 * One choice in a picker popup.
 */
public class MultipleView extends Item {
    public String id;
    public String title;
}
