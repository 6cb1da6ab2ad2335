/*
 * A caller takes the one shared instance from getInstance and calls download or
 * downloadWithCallback, which both lead to start: start makes the target folder and hands run to a
 * pool of at most three threads. run builds the request, executes it with a lazily built client
 * and copies the body to the file in 8 KB chunks. Every listener call goes through the delivery
 * executor: Runnable::run calls it on the worker thread, while the main handler's post queues it
 * on the main looper. The pool, handler and client are shared by all downloads.
 */
package download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.solvaro.zhangerbao.http.RetrofitHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.update.ApkFileUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's downloader: streams a URL into a file on a worker thread through the app's HTTP
 * client and reports each step to a listener.
 */
public final class ItemTable {

    /**
     * Downloads that may run at the same time.
     */
    private static final int MAX_DOWNLOADS = 3;

    private static final ItemTable INSTANCE = new ItemTable();

    /**
     * Zero core threads and a SynchronousQueue mean no task ever waits: a fourth download while
     * three run is rejected at once, and idle threads end after 60 seconds.
     */
    private final ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(0, MAX_DOWNLOADS,
            60, TimeUnit.SECONDS, new SynchronousQueue<>());
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient;

    private ItemTable() {
    }

    public static ItemTable getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads url into dir/name; the listener is called on the download thread.
     *
     * @throws DownloadException when the folder cannot be made or every download thread is busy
     */
    public void download(String tag, String url, String dir, String name, DownloadListener listener)
            throws DownloadException {
        // Runnable::run as the delivery executor calls each listener method in place, on the
        // worker thread.
        start(tag, url, dir, name, listener, Runnable::run);
    }

    /**
     * As {@link #download}, with the callback called on the main thread.
     */
    public void downloadWithCallback(String tag, String url, String dir, String name, DownloadCallback callback)
            throws DownloadException {
        // Posting to the main looper keeps the events in the order they were sent, but they arrive
        // after the worker has moved on.
        start(tag, url, dir, name, callback, mMainHandler::post);
    }

    private void start(String tag, String url, String dir, String name, DownloadListener listener,
            Executor delivery) throws DownloadException {
        File folder = new File(ApkFileUtils.formatDirPath(dir));
        // An existing folder is used as is; mkdirs also makes any missing parent folders.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new DownloadException(DownloadException.Type.UNKNOWN, "cannot make " + folder);
        }
        File file = new File(folder, ApkFileUtils.formatFileName(name));
        try {
            // With the synchronous queue holding no task, execute throws
            // RejectedExecutionException when all three threads are busy.
            mExecutor.execute(() -> run(tag, url, file, listener, delivery));
        } catch (RejectedExecutionException e) {
            throw new DownloadException(DownloadException.Type.NOTHREAD, "all " + MAX_DOWNLOADS + " download threads are busy");
        }
    }

    private void run(String tag, String url, File file, DownloadListener listener, Executor delivery) {
        // The absolute path is the key in every event of this download.
        String key = file.getAbsolutePath();
        delivery.execute(() -> listener.onStart(tag, key));
        Request request;
        try {
            // The builder rejects a malformed URL with IllegalArgumentException; wrapping it in an
            // IOException hands the listener onError, as for a network failure.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            IOException error = new IOException(e);
            delivery.execute(() -> listener.onError(tag, key, error));
            return;
        }
        try (Response response = getClient().newCall(request).execute()) {
            // Any status outside 200 to 299 ends the download here, before the file is opened.
            if (!response.isSuccessful()) {
                delivery.execute(() -> listener.onResponseError(tag, key, response));
                return;
            }
            delivery.execute(() -> listener.onResponse(tag, key, response));
            ResponseBody body = response.body();
            // contentLength is -1 when the server sends no length, which switches progress reports
            // to one per chunk.
            long length = body.contentLength();
            long startTime = SystemClock.elapsedRealtime();
            long downloaded = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    // Example: with length 20000, a first chunk of 8192 bytes gives 8192 * 100 /
                    // 20000 = 40.
                    int progress = length > 0 ? (int) (downloaded * 100 / length) : 0;
                    // Each percent is reported once; with no length, each chunk is.
                    if (progress != lastProgress || length <= 0) {
                        lastProgress = progress;
                        // Clamped to 1 ms, so a first chunk read in the same millisecond as the
                        // start cannot divide by zero; 8192 bytes after 200 ms gives a speed of
                        // 40960 bytes per second.
                        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - startTime);
                        double speed = downloaded * 1000d / elapsed;
                        // The lambda runs later, so it needs an effectively final copy of the
                        // changing counter.
                        long done = downloaded;
                        delivery.execute(() -> listener.onProgress(tag, key, progress, done, length, speed));
                    }
                }
            }
            // Reached only once the stream has hit its end and both streams are closed.
            delivery.execute(() -> listener.onComplete(tag, key));
        } catch (IOException e) {
            // Failures of the call, the read or the write all end the download here.
            delivery.execute(() -> listener.onError(tag, key, e));
        }
    }

    /**
     * The app's HTTP client without its response cache, which large files would fill.
     */
    private synchronized OkHttpClient getClient() {
        // synchronized makes two downloads that start together build one client.
        if (mClient == null) {
            // newBuilder keeps the app client's settings, interceptors and connection pool; only
            // the cache is dropped.
            mClient = RetrofitHandler.getInstance().getOkHttpClient().newBuilder().cache(null).build();
        }
        return mClient;
    }
}
