// Stand-in for the Baidu location SDK's BDLocation: one fix, built from an android.location.Location
// and the city android.location.Geocoder found for it (null where none was asked for or found).
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final float mRadius;
    private final String mCity;

    BDLocation(Location location, String city) {
        this.mLatitude = location.getLatitude();
        this.mLongitude = location.getLongitude();
        this.mRadius = location.getAccuracy();
        this.mCity = city;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** The accuracy radius in metres. */
    public float getRadius() {
        return mRadius;
    }

    public String getCity() {
        return mCity;
    }
}
