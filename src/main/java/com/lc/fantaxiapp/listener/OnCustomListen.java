package com.lc.fantaxiapp.listener;

/**
 * A row's tap: its position, its name and one more value (may be "").
 */
public interface OnCustomListen {
    void setListen(int position, String name, String extra);
}
