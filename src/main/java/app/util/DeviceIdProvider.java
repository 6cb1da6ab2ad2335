package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import preferences.PreferenceStore;

/**
 * The id of this installation, sent as the device id: made once, at the first request, and kept
 * in the app's preferences from then on.
 */
public final class DeviceIdProvider {

    private static final String PREFS_NAME = "sp_device";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Receives the device id.
     */
    public interface DeviceIdCallback {
        void onDeviceId(String deviceId);
    }

    private DeviceIdProvider() {
    }

    public static void getDeviceId(Context context, DeviceIdCallback callback) {
        PreferenceStore store = PreferenceStore.getInstance(context, PREFS_NAME);
        String deviceId = store.getString(KEY_DEVICE_ID);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            store.putString(KEY_DEVICE_ID, deviceId);
        }
        callback.onDeviceId(deviceId);
    }
}
