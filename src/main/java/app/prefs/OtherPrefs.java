/*
 * Reads and writes assorted app settings in a preference file named by PREFS_NAME: city,
 * coordinates, server and local timestamps, privacy consent, and first-run and voice flags. Each
 * getter and setter goes through getPrefs, which looks the named store up again on every call
 * instead of keeping it in a field. The class is reached through the nested holder's single
 * instance.
 */
package app.prefs;

import com.solvaro.zhangerbao.app.AppApplication;

import preferences.PreferenceStore;

public class OtherPrefs {
    public static OtherPrefs getInstance() {return SingletonHolder.getInstance();}

    public static final String PREFS_NAME = "sp_other";
    public static final String KEY_SERVER_TIMESTAMP = "server_timestamp";
    public static final String KEY_LOCAL_TIME = "wstr_local_time";
    public static final String KEY_PRIVACY_AGREED = "agreeprivacypolicy";
    public static final String KEY_FIRST_RUN = "firstrunapp";
    public static final String KEY_HAS_LOCATION = "has_location_info";
    public static final String KEY_CITY_NAME = "location_city_name";
    public static final String KEY_LONGITUDE = "location_longitude";
    public static final String KEY_LATITUDE = "location_latitude";
    public static final String KEY_COLLECTION_VOICE = "COLLECTION_VOICE";


    public String getCityName() {return getPrefs().getString(KEY_CITY_NAME);}

    public double getLatitude() {return getPrefs().getDouble(KEY_LATITUDE);}

    public double getLongitude() {return getPrefs().getDouble(KEY_LONGITUDE);}

    public long getServerTimestamp() {return getPrefs().getLong(KEY_SERVER_TIMESTAMP);}

    public long getLocalTime() {return getPrefs().getLong(KEY_LOCAL_TIME);}

    public boolean isPrivacyAgreed() {return getPrefs().getBoolean(KEY_PRIVACY_AGREED);}

    public boolean isVoiceCollection() {return getPrefs().getBoolean(KEY_COLLECTION_VOICE);}

    /**
     * Passes true as the fallback, so a key that was never written reads as a first run; the other
     * flags use the store's plain getBoolean with no explicit fallback.
     */
    public boolean isFirstRun() {return getPrefs().getBooleanOrDefault(KEY_FIRST_RUN, true);}

    public boolean hasLocationInfo() {return getPrefs().getBoolean(KEY_HAS_LOCATION);}

    public PreferenceStore getPrefs() {return PreferenceStore.getInstance(AppApplication.instance, PREFS_NAME); }

    public void setPrivacyAgreed(boolean value) {getPrefs().putBoolean(KEY_PRIVACY_AGREED, value);}

    public void setCityName(String value) {getPrefs().putString(KEY_CITY_NAME, value);}

    public void setVoiceCollection(boolean value) {getPrefs().putBoolean(KEY_COLLECTION_VOICE, value);}

    public void setFirstRun(boolean value) {getPrefs().putBoolean(KEY_FIRST_RUN, value);}

    public void setHasLocationInfo(boolean value) {getPrefs().putBoolean(KEY_HAS_LOCATION, value);}

    /**
     * Also raises the location flag, so writing only the latitude already makes hasLocationInfo
     * true even though the longitude was never stored.
     */
    public void setLatitude(double value) {getPrefs().putDouble(KEY_LATITUDE, value); setHasLocationInfo(true);}

    /**
     * Mirrors setLatitude, so whichever coordinate is written first sets the flag and the second
     * write sets it again.
     */
    public void setLongitude(double value) {getPrefs().putDouble(KEY_LONGITUDE, value); setHasLocationInfo(true);}

    public void setServerTimestamp(long value) {getPrefs().putLong(KEY_SERVER_TIMESTAMP, value);}

    public void setLocalTime(long value) {getPrefs().putLong(KEY_LOCAL_TIME, value);}

    /**
     * Creates INSTANCE when the holder class is first initialized, which the JVM does once and
     * thread-safely on first access, so every getInstance call returns the same object.
     */
    public static class SingletonHolder {
        public static final OtherPrefs INSTANCE = new OtherPrefs();

        public static OtherPrefs getInstance() {return OtherPrefs.SingletonHolder.INSTANCE;}
    }
}
