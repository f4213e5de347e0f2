/*
 * Base holder for a numeric code and a message string.
 */
package com.lc.fantaxiapp.entity;

public class BaseModle {

    public int code;
    public String message;
}
