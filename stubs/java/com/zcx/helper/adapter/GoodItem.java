// Stand-in for the zcx helper library (not served by any registry): a goods row of a cart, bound to its store row.
package com.zcx.helper.adapter;

public class GoodItem extends CarItem {

    /** The unit price and the number in the cart. */
    public String price;
    public int number;

    public GoodItem(ShopItem shopItem) {
        shopItem.list.add(this);
    }
}
