package uicommon;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import app.json.GsonProvider;

/**
 * The Gson a screen parses with: the app's one Gson.
 */
public final class GsonHelper {

    private GsonHelper() {
    }

    public static Gson getGson(LifecycleOwner screen) {
        return GsonProvider.getGson();
    }
}
