// Stand-in for the Baidu location SDK's LocationClient: reports the position Android's
// LocationManager gives (under Robolectric, set it with ShadowLocationManager's
// setLastKnownLocation / simulateLocation) on the main thread: the freshest last known location of
// the enabled providers at start() and requestLocation(), then each update of those providers
// while started (for a single-fix option, until one fix was reported). With setIsNeedAddress(true)
// the city comes from android.location.Geocoder (SDKInitializer.getGeocoder) where it answers.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager mLocationManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final LocationListener mUpdateListener = this::onLocationChanged;
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private boolean mUpdatesRequested;

    public LocationClient(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        requestLocation();
        if (!mOption.isSingleFix()) {
            requestUpdates();
        }
    }

    /**
     * Reports the freshest last known location; with none yet, waits for the next update. Returns
     * 0, or 1 when the client is not started.
     */
    public int requestLocation() {
        if (!mStarted) {
            return 1;
        }
        Location last = null;
        for (String provider : providers()) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            report(last);
        } else {
            requestUpdates();
        }
        return 0;
    }

    public void stop() {
        mStarted = false;
        removeUpdates();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void onLocationChanged(Location location) {
        if (mOption.isSingleFix()) {
            removeUpdates();
        }
        report(location);
    }

    private void report(Location location) {
        BDLocation bdLocation = new BDLocation(location, mOption.isNeedAddress ? city(location) : null);
        mHandler.post(() -> {
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(bdLocation);
            }
        });
    }

    private void requestUpdates() {
        if (mUpdatesRequested) {
            return;
        }
        mUpdatesRequested = true;
        for (String provider : providers()) {
            mLocationManager.requestLocationUpdates(provider, Math.max(mOption.scanSpan, 0), 0f, mUpdateListener, Looper.getMainLooper());
        }
    }

    private void removeUpdates() {
        if (mUpdatesRequested) {
            mUpdatesRequested = false;
            mLocationManager.removeUpdates(mUpdateListener);
        }
    }

    /** The enabled providers, but the passive one (it only repeats the others). */
    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        for (String provider : mLocationManager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                providers.add(provider);
            }
        }
        return providers;
    }

    /** The locality of the first address the platform geocoder gives, or null. */
    private static String city(Location location) {
        Geocoder geocoder = SDKInitializer.getGeocoder();
        if (geocoder == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
        } catch (IOException e) {
            return null;
        }
    }
}
