/*
 * Holds a string type, null until set after construction.
 */
package com.lc.fantaxiapp.eventbus;

public class SecurityType {
    public SecurityType() {
    }

    public String type;
}
