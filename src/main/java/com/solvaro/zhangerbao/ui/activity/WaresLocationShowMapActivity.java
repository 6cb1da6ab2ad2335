/*
 * Shows one goods location on a Baidu map, taken from latitude and longitude extras, with a marker
 * and an info window above it. A reverse geocode of that point stores an address in mAddress, and
 * tapping the marker toggles that address in the info window. mapStartLocating turns on the
 * my-location layer and starts a single device fix through a LocationClient, and onDestroy stops
 * that client only if it was created. MapView lifecycle calls are forwarded from onPause, onResume
 * and onDestroy.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityWaresLocationShowMapBinding;

public class WaresLocationShowMapActivity extends AppActivity {

    public static final String ARG_LATITUDE = "latitude";
    public static final String ARG_LONGITUDE = "longitude";

    private ActivityWaresLocationShowMapBinding mBinding;
    private GeoCoder mGeoCoder;
    private double mLongitude;
    private double mLatitude;
    private LocationClient mLocationClient;
    /**
     * Filled in asynchronously by the reverse geocode callback, so it stays null until a
     * successful result arrives.
     */
    private String mAddress;

    /**
     * Takes longitude first, while LatLng below is built latitude first.
     */
    public static void start(Context context, double longitude, double latitude) {
        Intent intent = new Intent(context, WaresLocationShowMapActivity.class);
        intent.putExtra(ARG_LONGITUDE, longitude);
        intent.putExtra(ARG_LATITUDE, latitude);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWaresLocationShowMapBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ImmersionBar.setTitleBar(this, mBinding.titlebar);

        // A missing extra gives 0.0 for each coordinate, and the map then centres on that point.
        mLongitude = getIntent().getDoubleExtra(ARG_LONGITUDE, 0.00);
        mLatitude = getIntent().getDoubleExtra(ARG_LATITUDE, 0.00);

        requestPermission(this, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new WaresLocationMapListener(this));

        LatLng latlng = new LatLng(mLatitude, mLongitude);
        mBinding.mapview.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(latlng));

        OverlayOptions markerOverlayOptions = new MarkerOptions()
                .position(latlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location));
        // Kept so the click listener can tell this marker apart from any other marker on the map.
        Marker marker = (Marker) mBinding.mapview.getMap().addOverlay(markerOverlayOptions);

        LinearLayout locationView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_location_text, null);
        TextView addressView = locationView.findViewById(R.id.tv_address);

        // The info window shows a bitmap snapshot of locationView, drawn 80 pixels above the
        // point, so later changes to the view appear only after a new snapshot is taken.
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(locationView), latlng, 80, () -> {

        });
        mBinding.mapview.getMap().showInfoWindow(infoWindow);

        // Tapping the marker toggles the address text in the info window
        mBinding.mapview.getMap().setOnMarkerClickListener(clickedMarker -> {
            // Every branch returns true, which consumes taps on any marker, including ones that
            // are not this marker.
            if(marker == clickedMarker){
                if(addressView.getVisibility() == View.VISIBLE){
                    addressView.setVisibility(View.INVISIBLE);
                    infoWindow.setBitmapDescriptor(BitmapDescriptorFactory.fromView(locationView));
                    mBinding.mapview.getMap().showInfoWindow(infoWindow);
                    return true;
                }else {
                    // If geocoding has not finished or failed, mAddress is null and the text shows
                    // empty.
                    addressView.setText(mAddress);
                    addressView.setVisibility(View.VISIBLE);
                    infoWindow.setBitmapDescriptor(BitmapDescriptorFactory.fromView(locationView));
                    mBinding.mapview.getMap().showInfoWindow(infoWindow);
                    return true;
                }
            }
            return true;
        });

        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // On a null result or an error, mAddress is left unset, so the toggle shows no
                // address.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                String address = reverseGeoCodeResult.getAddress();
                reverseGeoCodeResult.getCityCode();

                mAddress = address;
            }
        });
        // Looks up the address of the marker's point within a 500 metre radius.
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latlng)
                .newVersion(1)
                .radius(500));
    }

    /**
     * Static and given the activity explicitly, so it reaches the activity's binding and stores
     * the client in mLocationClient for onDestroy.
     */
    static void mapStartLocating(WaresLocationShowMapActivity activity) {
        activity.mBinding.mapview.getMap().setMyLocationEnabled(true);

        LocationClient locationClient = new LocationClient(activity);
        activity.mLocationClient = locationClient;
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setOpenGps(true);
        locationClientOption.setCoorType("gcj02");
        // A scan span of 0 together with once-location asks for a single fix rather than periodic
        // updates.
        locationClientOption.setScanSpan(0);
        locationClientOption.setOnceLocation(true);
        locationClientOption.setIsNeedAddress(true);
        locationClient.setLocOption(locationClientOption);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                        .longitude(bdLocation.getLongitude())
                        .latitude(bdLocation.getLatitude())
                        .build();
                // Moves the map's my-location indicator to the device position, sized by the fix's
                // accuracy radius, without moving the camera.
                activity.mBinding.mapview.getMap().setMyLocationData(locData);
            }
        });
        locationClient.start();
    }


    @Override
    public void onDestroy() {
        // mLocationClient exists only after mapStartLocating has run, so the stop is guarded.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mBinding.mapview.getMap().setMyLocationEnabled(false);
        }
        // The MapView and GeoCoder are released before super.onDestroy.
        mBinding.mapview.onDestroy();
        mGeoCoder.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Baidu's MapView must receive the host's pause and resume calls.
        mBinding.mapview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapview.onResume();
    }
}
