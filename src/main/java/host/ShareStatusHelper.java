package host;

import android.view.View;

import uicommon.AppUiCommon;

/**
 * Swaps a screen's content view for a status view and back, through the screen's
 * {@link helper.ReplaceViewHelper}.
 */
public final class ShareStatusHelper {

    private ShareStatusHelper() {
    }

    public static void showShareStatus(AppUiCommon host, View startView, View endView) {
        host.replaceViewHelper().toReplaceView(startView, endView);
    }

    /**
     * Puts startView back in the place of endView.
     */
    public static void hideShareStatus(AppUiCommon host, View startView, View endView) {
        host.replaceViewHelper().removeView();
    }
}
