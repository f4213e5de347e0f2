package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

/**
 * One comment on a goods: who wrote it, the stars, the text and the chosen attributes.
 */
public class GoodDeatilsComentItem extends Item implements Serializable {
    public String nickname;
    public int star;
    public String content;
    public String attr;
    public String create_time;
}
