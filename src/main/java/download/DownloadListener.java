package download;

import okhttp3.Response;

/**
 * Events of one download. tag is the caller's tag; key is the full path of the file written.
 */
public interface DownloadListener {

    /**
     * The request is about to be sent.
     */
    default void onStart(String tag, String key) {
    }

    /**
     * The server answered with success; the body follows.
     */
    default void onResponse(String tag, String key, Response response) {
    }

    /**
     * The server answered with an error status; nothing is written.
     */
    default void onResponseError(String tag, String key, Response response) {
    }

    /**
     * @param progress    percent written, 0 to 100 (0 while the length is unknown)
     * @param downloaded  bytes written so far
     * @param finalLength the length of the file, -1 when the server does not tell it
     * @param speed       bytes per second since the start
     */
    void onProgress(String tag, String key, int progress, long downloaded, long finalLength, double speed);

    void onComplete(String tag, String key);

    void onError(String tag, String key, Exception e);

    void onCancel(String tag, String key);

    default void onPause(String tag, String key) {
    }
}
