/*
 * Each factory call wraps the SharedPreferences object Android returns for the file, so stores
 * over one name read and write the same data. Every put opens its own editor and applies it:
 * readers see the new value at once, while the write to disk goes on in the background.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes one SharedPreferences file. Missing values read as "", 0 or false.
 */
public class PreferenceStore {

    private final SharedPreferences mPreferences;

    private PreferenceStore(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * The app's default preferences file.
     */
    public static PreferenceStore getDefault(Context context) {
        return new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * The preferences file of that name.
     */
    public static PreferenceStore getInstance(Context context, String name) {
        return new PreferenceStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public long getLong(String key) {
        return mPreferences.getLong(key, 0L);
    }

    /**
     * Doubles are kept as the bits of a long, so no precision is lost.
     */
    public double getDouble(String key) {
        // The default is the bits of 0.0, so a missing key reads as 0.0; a value stored with
        // putLong under the same key reads back as the double with those bits.
        return Double.longBitsToDouble(mPreferences.getLong(key, Double.doubleToRawLongBits(0d)));
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public boolean getBooleanOrDefault(String key, boolean defValue) {
        // Unlike getBoolean, the caller chooses what a missing key reads as.
        return mPreferences.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void putDouble(String key, double value) {
        // Stores the raw bits, so putDouble then getDouble gives back the exact same value, NaN
        // included.
        mPreferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void clear() {
        // Removes every key in this file, including keys written by other code.
        mPreferences.edit().clear().apply();
    }
}
