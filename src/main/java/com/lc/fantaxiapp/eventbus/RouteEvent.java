package com.lc.fantaxiapp.eventbus;

/**
 * 店铺位置 (type and the shop's coordinates as the server gives them).
 */
public class RouteEvent {

    public int type;
    public String lat;
    public String lng;

    public RouteEvent(int type, String lat, String lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}
