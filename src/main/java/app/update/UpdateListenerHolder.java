/*
 * Process-wide holder for one DownloadListener, which ApkUpdateManager replaces each time it shows
 * an update dialog.
 */
package app.update;

import download.DownloadListener;

import okhttp3.Response;

public class UpdateListenerHolder {
    public static final UpdateListenerHolder INSTANCE = new UpdateListenerHolder();

    public static UpdateListenerHolder getInstance() {
        return INSTANCE;
    }

    public DownloadListener listener;

    /**
     * Never returns null: when no listener is set, or after setListener(null), it lazily creates
     * one whose callbacks all do nothing, so callers can invoke it without a null check.
     */
    public DownloadListener getListener() {
        if (listener == null) {
            listener = new DownloadListener() {
                @Override
                public void onError(String tag, String key, Exception e) {
                }

                @Override
                public void onComplete(String tag, String key) {
                }

                @Override
                public void onCancel(String tag, String key) {
                }

                @Override
                public void onProgress(String tag, String key, int progress, long downloaded, long finalLength, double speed) {
                }

                @Override
                public void onResponseError(String tag, String key, Response response) {
                }

                @Override
                public void onPause(String tag, String key) {
                }
            };
        }
        return listener;
    }

    /**
     * Overwrites any previous listener outright; passing null makes the next getListener create a
     * fresh no-op listener.
     */
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
