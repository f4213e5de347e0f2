// Stand-in for the AMap camera moves (com.amap.api.maps, plain stand-in): the zoom is not drawn.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target);
    }
}
