/*
 * Bare reply holder with only a code and a message, Serializable.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class PointsReviewBean implements Serializable {

    public int code;
    public String message;
}
