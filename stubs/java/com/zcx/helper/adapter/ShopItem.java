// Stand-in for the zcx helper library (not served by any registry): the store row of a cart, holding its goods rows.
package com.zcx.helper.adapter;

import java.util.ArrayList;
import java.util.List;

public class ShopItem extends CarItem {

    /** The goods rows made for this store (each GoodItem joins its store's list). */
    public List<GoodItem> list = new ArrayList<>();
}
