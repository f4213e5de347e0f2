/*
 * Holds a code, message and ResultBean with an int is_added_value_tax; result is bound by
 * @SerializedName to the "result" key.
 */
package com.lc.fantaxiapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoceTypeInfo implements Serializable{


    @SerializedName("result")
    public ResultBean result;
    public int code;
    public String message;

    public class ResultBean {

        public int is_added_value_tax;
    }
}
