package com.lc.fantaxiapp.entity;

/**
 * What a freight payment needs: who pays, the order number and the amount.
 */
public class PayInfo {

    public int code;
    public String message;
    public Result result = new Result();

    public class Result {
        public String member_id;
        public String order_number;
        public String freight_price;
    }
}
