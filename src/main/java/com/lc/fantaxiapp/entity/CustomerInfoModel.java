/*
 * Extends BaseModle with a result that holds only a phone string.
 */
package com.lc.fantaxiapp.entity;

public class CustomerInfoModel extends BaseModle {
    public CustomerData result;

    public class CustomerData {
        public String phone;
    }
}
