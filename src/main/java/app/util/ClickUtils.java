package app.util;

import android.os.SystemClock;

/**
 * Drops repeated taps.
 */
public final class ClickUtils {

    /**
     * Taps closer together than this are repeats.
     */
    private static final long INTERVAL_MILLIS = 500;

    private static long sLastClickTime = -INTERVAL_MILLIS;

    private ClickUtils() {
    }

    /**
     * True when the last tap that went through was less than 500 ms ago; otherwise this tap goes
     * through and is remembered.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < INTERVAL_MILLIS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
