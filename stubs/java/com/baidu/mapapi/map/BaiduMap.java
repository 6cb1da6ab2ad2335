// Stand-in for the Baidu Map SDK's BaiduMap: holds the map's centre, overlays, info window,
// marker click listener and my-location layer state.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private LatLng mCenter;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private InfoWindow mInfoWindow;
    private OnMarkerClickListener mMarkerClickListener;
    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;

    public void setMapStatus(MapStatusUpdate update) {
        mCenter = update.target;
    }

    /** Adds the overlay the options describe and returns it (a Marker for MarkerOptions). */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        mOverlays.add(overlay);
        return overlay;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    /** The location layer only takes data while it is enabled, as in the real SDK. */
    public void setMyLocationData(MyLocationData data) {
        if (mMyLocationEnabled) {
            mMyLocationData = data;
        }
    }

    void clear() {
        mOverlays.clear();
        mInfoWindow = null;
        mMyLocationData = null;
    }
}
