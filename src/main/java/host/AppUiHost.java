package host;

import android.view.View;

import com.google.gson.Gson;

/**
 * What the app's screens (activities and fragments) offer their code besides the common UI.
 */
public interface AppUiHost {

    /**
     * Shows endView (a status view) in the place of startView.
     */
    void showShareStatus(View startView, View endView);

    /**
     * Puts startView back in the place of endView.
     */
    void hideShareStatus(View startView, View endView);

    Gson getGson();
}
