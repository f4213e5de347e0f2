package com.lc.fantaxiapp.entity;

/**
 * The reply to redeeming an exchange code (and to giving points away): the number of points.
 */
public class IntegralExchangeModle {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int integral_number;

        public int getIntegral_number() {
            return integral_number;
        }
    }
}
