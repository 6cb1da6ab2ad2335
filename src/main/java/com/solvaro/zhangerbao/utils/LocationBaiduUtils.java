/*
 * Wraps a single Baidu LocationClient whose life is bound to a LifecycleOwner. The constructor
 * registers this object as a lifecycle observer, so the client is stopped when the owner is
 * destroyed. getLocationClientOption builds a high-accuracy, single-shot GCJ02 option. The two
 * start methods adjust that option and lazily create the shared client with it. Both then register
 * a listener and either start the client or ask an already started one for a new fix.
 */
package com.solvaro.zhangerbao.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.solvaro.zhangerbao.app.AppApplication;

public class LocationBaiduUtils implements DefaultLifecycleObserver {

    /**
     * Owner whose lifecycle drives onDestroy; kept only to register the observer.
     */
    private LifecycleOwner mLifecycleOwner;

    /**
     * Created by the first start call and shared by both start methods. Its options are set only
     * at creation, so later calls with a different scanSpan, mode or isShowAddress do not change
     * them.
     */
    private LocationClient mLocationClient;

    public LocationBaiduUtils(LifecycleOwner owner) {
        this.mLifecycleOwner = owner;
        // Registering here is what makes onDestroy run when the owner is destroyed; no explicit
        // release call is needed.
        this.mLifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * 获取定位配置
     */
    public static LocationClientOption getLocationClientOption(boolean isShowAddress) {
        // Defaults to single-shot with scan span 0; startLocation overrides both to get periodic
        // fixes.
        LocationClientOption locationOption = new LocationClientOption();
        //可选，设置定位模式，默认高精度 三种定位模式：高精度定位模式、低功耗定位模式、仅用设备定位模式
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02(不是国际坐标) 国测局经纬度坐标系gcj02
        locationOption.setCoorType("GCJ02"); //国测局坐标。
        //可选，设置是否单次定位，默认为false 如果设置true，定位结果返回一次经纬度后不会继续定位
        locationOption.setOnceLocation(true); //设置一次定位请求
        //可选，设置是发起定位请求的间隔，int类型，单位为ms,如果设置为0，则代表单次定位 如果设置非0，需设置1000ms以上才有效
        locationOption.setScanSpan(0);
        //可选，设置是否使用gps，默认false 使用高精度和仅用设备两种定位模式的，参数必须设置为true
        locationOption.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        locationOption.setLocationNotify(false);
        //可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(false)
        locationOption.setIgnoreKillProcess(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        locationOption.SetIgnoreCacheException(false);
        //可选，如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        locationOption.setWifiCacheTimeOut(5 * 60 * 1000); // 5分钟
        //可选，设置是否需要过滤gps仿真结果，默认需要，即参数为false
        locationOption.setEnableSimulateGps(false);
        //可选，是否需要地址信息，默认为不需要，即参数为false
        locationOption.setIsNeedAddress(isShowAddress);
        //设置为V7版本逆地理编码策略 适合兴趣点属性的使用场景，当isNeedAddress,isNeedLocationDescribe,isNeedLocationPoiList其中之一为true时生效。
        locationOption.setNeedNewVersionRgc(isShowAddress);
        return locationOption;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Null means no start method has run yet, so there is nothing to stop.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * 定位用户 定时扫描
     *
     * @param scanSpan     扫描周期 ms
     * @param isShowAddress true 显示address
     * @param locationMode 定位方式
     * @param listener     定位回调
     */
    public void startLocation(int scanSpan, boolean isShowAddress, LocationMode locationMode, BDAbstractLocationListener listener) {
        if (mLocationClient == null) {
            // Built with the application instance rather than the owner, so the client does not
            // hold an Activity context.
            mLocationClient = new LocationClient(AppApplication.instance);
            LocationClientOption option = getLocationClientOption(isShowAddress);
            // A null mode falls back to high accuracy, the same mode the base option already uses.
            option.setLocationMode(locationMode == null ? LocationMode.Hight_Accuracy : locationMode);
            // Single-shot must be off or scanSpan would be ignored after the first fix.
            option.setOnceLocation(false); // 设置非一次定位请求
            option.setScanSpan(scanSpan); // 扫描周期 ms
            mLocationClient.setLocOption(option);
        }
        // Every call adds the listener again; a periodic listener stays registered, so listeners
        // from earlier calls keep receiving results.
        mLocationClient.registerLocationListener(listener);
        // A client that is already running only needs requestLocation for a fresh fix; otherwise
        // start begins locating.
        if (mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            mLocationClient.start();
        }
    }

    /**
     * 定位用户
     *
     * @param locationMode 定位方式
     * @param isShowAddress true 显示address
     * @param listener     定位回调
     * @return LocationClient isStarted()...
     */
    public LocationClient startLocationOnce(LocationMode locationMode, boolean isShowAddress, BDAbstractLocationListener listener) {
        // If startLocation created the client first, its periodic options stay in force here as
        // well.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(AppApplication.instance);
            LocationClientOption option = getLocationClientOption(isShowAddress);
            option.setLocationMode(locationMode == null ? LocationMode.Hight_Accuracy : locationMode);
            mLocationClient.setLocOption(option);
        }
        // The one-shot listener leaves the client with its fix, so later fixes don't run it again.
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Unregistering before forwarding means a listener that starts another location
                // from the callback does not get this wrapper again.
                mLocationClient.unRegisterLocationListener(this);
                listener.onReceiveLocation(location);
            }
        });
        if (mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            mLocationClient.start();
        }
        // Returns the shared client so the caller can query or stop it directly.
        return mLocationClient;
    }

    /**
     * The client is stopped but kept, so a later start call reuses it with its original options
     * and any listeners still registered.
     */
    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
