/*
 * Item subclass holding three strings: content, file and type.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.Item;

public class Adv extends Item {

    public String content;
    public String file;
    public String type;
}
