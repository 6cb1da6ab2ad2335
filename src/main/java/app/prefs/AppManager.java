/*
 * Gives one shared entry point to the application's default preference store, looking the store up
 * through the application instance on every call.
 */
package app.prefs;

import com.solvaro.zhangerbao.app.AppApplication;

import preferences.PreferenceStore;

public class AppManager {
    public static AppManager getInstance() {return SingletonHolder.getInstance();}

    public PreferenceStore getPrefs() {return PreferenceStore.getDefault(AppApplication.instance); }

    /**
     * Empties the whole default store, not just one key.
     */
    public void clearPrefs() {PreferenceStore.getDefault(AppApplication.instance).clear(); }

    public static class SingletonHolder {
        public static final AppManager INSTANCE = new AppManager();

        public static AppManager getInstance() {return INSTANCE;}
    }
}
