/*
 * Serializable holder whose code is a boxed Long, so it may be null.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class ApplyReviewBean implements Serializable {
    public Long code;
    public String data;
    public String message;
}
