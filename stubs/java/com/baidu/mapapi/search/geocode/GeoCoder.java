// Stand-in for the Baidu Map SDK's GeoCoder: reverse-geocodes through android.location.Geocoder
// (SDKInitializer.getGeocoder) and reports the result on the main thread; RESULT_NOT_FOUND where
// it has no address (or the map SDK was not initialized).
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;

public class GeoCoder {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /** Looks the point up and posts the result; false once destroyed. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (mListener == null) {
            return false;
        }
        ReverseGeoCodeResult result = lookUp(option);
        OnGetGeoCoderResultListener listener = mListener;
        mHandler.post(() -> listener.onGetReverseGeoCodeResult(result));
        return true;
    }

    public void destroy() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    private static ReverseGeoCodeResult lookUp(ReverseGeoCodeOption option) {
        Geocoder geocoder = SDKInitializer.getGeocoder();
        if (geocoder != null && option.location != null && Geocoder.isPresent()) {
            try {
                List<Address> addresses = geocoder.getFromLocation(
                        option.location.latitude, option.location.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, addressLine(address), cityCode(address));
                }
            } catch (IOException e) {
                // No geocoding service answered: reported as not found below.
            }
        }
        return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, 0);
    }

    /** The first address line, or the admin area, city and street joined where no line is set. */
    private static String addressLine(Address address) {
        if (address.getMaxAddressLineIndex() >= 0) {
            return address.getAddressLine(0);
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality(), address.getThoroughfare()}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** The postal code's digits as the city code; 0 where the address has none. */
    private static int cityCode(Address address) {
        String postalCode = address.getPostalCode();
        if (postalCode == null || !postalCode.matches("\\d{1,9}")) {
            return 0;
        }
        return Integer.parseInt(postalCode);
    }
}
