// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult: the address found for a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final String mAddress;
    private final int mCityCode;

    ReverseGeoCodeResult(ERRORNO error, String address, int cityCode) {
        this.error = error;
        this.mAddress = address;
        this.mCityCode = cityCode;
    }

    public String getAddress() {
        return mAddress;
    }

    public int getCityCode() {
        return mCityCode;
    }
}
