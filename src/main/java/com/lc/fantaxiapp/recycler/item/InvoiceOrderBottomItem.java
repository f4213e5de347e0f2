package com.lc.fantaxiapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The invoice row of a store on the confirm-order page.
 */
public class InvoiceOrderBottomItem extends Item {
    public String store_id;
    public String invoice;
}
