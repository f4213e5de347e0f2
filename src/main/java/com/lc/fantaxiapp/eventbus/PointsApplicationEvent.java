package com.lc.fantaxiapp.eventbus;

/**
 * A points request was reviewed: the agreed list reloads.
 */
public class PointsApplicationEvent {

    public String message;

    public PointsApplicationEvent(String message) {
        this.message = message;
    }
}
