/*
 * Paged bank card holder that inherits code and message from BaseModle; result and its data list
 * start null.
 */
package com.lc.fantaxiapp.entity;

import java.util.List;

public class BankCardResult extends BaseModle {
    public BankCardData result;

    public class BankCardData {
        public int current_page;
        public int per_page;
        public int total;
        public int last_page;

        public List<BankCardItem> data;

    }
}
