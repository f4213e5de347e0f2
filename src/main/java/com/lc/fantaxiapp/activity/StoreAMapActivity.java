/*
 * Marks one shop on an AMap map and offers its place to another map app. onCreate reads the
 * coordinates from the "lat" and "lng" extras, centres the camera on them and drops a marker. The
 * same values are kept in fields for the button's geo link. The map's own lifecycle calls are
 * driven from this activity's lifecycle.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lc.fantaxiapp.R;

/**
 * 店铺位置: the shop (extras "lat", "lng", as the shop page's RouteEvent gives them) marked on the map; the button
 * hands the place to the phone's map app for the route.
 */
public class StoreAMapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    /**
     * Parsed once in onCreate and reused by onViewClicked, so the marker and the outgoing link
     * always name the same point.
     */
    private double lat, lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_amap);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.store_map));
        // The AMap MapView does not follow the activity by itself, so its onCreate, onResume,
        // onPause and onDestroy are each called from the matching activity method.
        mapView.onCreate(savedInstanceState);
        // A missing or unreadable extra becomes 0, so the camera and marker then sit at latitude
        // 0, longitude 0.
        lat = parse(getIntent().getStringExtra("lat"));
        lng = parse(getIntent().getStringExtra("lng"));
        LatLng place = new LatLng(lat, lng);
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16));
        mapView.getMap().addMarker(new MarkerOptions().position(place));
    }

    /**
     * A null string makes Double.parseDouble throw, and that is caught like any other failure. For
     * example, "31.23" gives 31.23, while null or "abc" gives 0.
     */
    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    @OnClick(R.id.map_btn)
    public void onViewClicked(View view) {
        // With lat 31.23 and lng 121.47 the URI is "geo:31.23,121.47?q=31.23,121.47": the first
        // pair centres the map and the q query asks for a pin at that point.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
