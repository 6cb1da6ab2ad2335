// Stand-in for the Baidu Map SDK's SDKInitializer: keeps the privacy consent, the application
// context, the coordinate type, and the one android.location.Geocoder that GeoCoder and
// LocationClient ask for addresses (a Robolectric run sets its answers through ShadowGeocoder).
package com.baidu.mapapi;

import android.content.Context;
import android.location.Geocoder;

public class SDKInitializer {
    private static boolean sAgreePrivacy;
    private static Context sContext;
    private static CoordType sCoordType = CoordType.GCJ02;
    private static Geocoder sGeocoder;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    /**
     * Keeps the application context; without the privacy consent the SDK stays uninitialized, as
     * the real one refuses to start.
     */
    public static void initialize(Context context) {
        if (sAgreePrivacy) {
            sContext = context.getApplicationContext();
            sGeocoder = new Geocoder(sContext);
        }
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return sContext;
    }

    /** The platform geocoder for addresses, or null before initialize. */
    public static Geocoder getGeocoder() {
        return sGeocoder;
    }
}
