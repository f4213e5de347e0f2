/*
 * Holds one integer type code given to the constructor.
 */
package com.lc.fantaxiapp.eventbus;

/**
 * 商品评价标签
 */
public class GoodCommentType {

    public int type;

    public GoodCommentType(int type) {
        this.type = type;
    }
}
