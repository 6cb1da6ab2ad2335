package app.update;

import download.DownloadListener;

import okhttp3.Response;

public class UpdateListenerHolder {
    public static final UpdateListenerHolder INSTANCE = new UpdateListenerHolder();

    public static UpdateListenerHolder getInstance() {
        return INSTANCE;
    }

    public DownloadListener listener;

    public DownloadListener getListener() {
        if (listener == null) {
            listener = new DownloadListener() {
                @Override
                public void onError(String url, String files, Exception e) {
                }

                @Override
                public void onComplete(String url, String files) {
                }

                @Override
                public void onCancel(String url, String files) {
                }

                @Override
                public void onProgress(String url, String files, int progress, long length, long size, double speed) {
                }

                @Override
                public void onResponseError(String url, String files, Response response) {
                }

                @Override
                public void onPause(String url, String files) {
                }
            };
        }
        return listener;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
