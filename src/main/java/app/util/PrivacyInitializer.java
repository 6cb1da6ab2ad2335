package app.util;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * What may run only once the user has agreed to the privacy policy.
 */
public final class PrivacyInitializer {

    private PrivacyInitializer() {
    }

    /**
     * Makes this installation's device id and gives it to the crash reporter, which does not
     * read one itself.
     */
    public static void init(Application application) {
        DeviceIdProvider.getDeviceId(application, deviceId -> CrashReport.setDeviceId(application, deviceId));
    }
}
