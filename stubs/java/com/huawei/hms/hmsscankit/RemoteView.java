// Stand-in for HMS ScanKit's RemoteView: a plain view (no camera here). While resumed it reports
// the codes a run hands it with onScanned; the flash toggles with switchLight, and the light
// button is reported visible on resume when the device has a camera flash.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    public interface OnLightVisibleCallBack {
        void onVisibleChanged(boolean visible);
    }

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    private final Rect mBoundingBox;
    private final int mFormat;
    private OnLightVisibleCallBack mLightVisibleCallback;
    private OnResultCallback mResultCallback;
    private boolean mResumed;
    private boolean mLightOn;

    private RemoteView(Context context, Rect boundingBox, int format) {
        super(context);
        this.mBoundingBox = boundingBox;
        this.mFormat = format;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        mLightVisibleCallback = callback;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        mResultCallback = callback;
    }

    /** For a run: the camera saw these codes. Reported only while resumed; returns whether it was. */
    public boolean onScanned(HmsScan... result) {
        if (!mResumed || mResultCallback == null) {
            return false;
        }
        mResultCallback.onResult(result);
        return true;
    }

    /** Whether the flash is on. */
    public boolean getLightStatus() {
        return mLightOn;
    }

    /** Turns the flash on or off; returns the new state. */
    public boolean switchLight() {
        mLightOn = !mLightOn;
        return mLightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        mResumed = true;
        if (mLightVisibleCallback != null) {
            mLightVisibleCallback.onVisibleChanged(getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
        }
    }

    public void onPause() {
        mResumed = false;
    }

    /** The flash goes off with the camera. */
    public void onStop() {
        mLightOn = false;
    }

    public void onDestroy() {
        mResultCallback = null;
        mLightVisibleCallback = null;
    }

    public static class Builder {
        private Activity mActivity;
        private Rect mBoundingBox;
        private int mFormat;

        public Builder setContext(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** The scan area; null scans the whole view. */
        public Builder setBoundingBox(Rect boundingBox) {
            mBoundingBox = boundingBox;
            return this;
        }

        /** 0 scans every code type. */
        public Builder setFormat(int format) {
            mFormat = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(mActivity, mBoundingBox, mFormat);
        }
    }
}
