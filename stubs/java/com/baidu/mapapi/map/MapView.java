// Stand-in for the Baidu Map SDK's MapView: a plain FrameLayout (no map tiles are drawn) whose
// BaiduMap keeps the overlays, info window and my-location data the screen gives it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap();
    private boolean mResumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    /** Drops everything the map holds. */
    public void onDestroy() {
        mResumed = false;
        mMap.clear();
    }
}
