/*
 * Groups string fields for one exchanged item, covering prices, integral, express and order ids,
 * together with an impletionList of strings that starts empty.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {


    public String freight_price;
    public String price;
    /**
     * Starts as "0" instead of null, so it can be read before any assignment.
     */
    public String sale_number = "0";
    public String express_number;
    public String express_value;
    public String integral;
    public String attr;
    public String file;
    public String status;
    public String express_name;
    public String integral_name;
    public String integral_id;
    public String integral_order_id;
    public List<String> impletionList = new ArrayList<>();

}
