/*
 * Started service that downloads an APK and reports progress to the listener held by
 * UpdateListenerHolder. goDownload packs the URL, directory and file name into intent extras, and
 * onStartCommand copies them into fields and calls download. download asks ItemTable to fetch the
 * file under a name with a ".temp" suffix. Each listener event is posted to the main looper before
 * it is forwarded. On completion the temp file is renamed to its real name and the service stops
 * itself. A DownloadException thrown while starting is reported at once on the calling thread;
 * startDownload is a separate path whose callbacks do nothing.
 */
package com.solvaro.zhangerbao.utils.apkupdate;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import download.DownloadCallback;
import download.DownloadException;
import download.DownloadListener;
import download.ItemTable;
import app.update.ApkFileUtils;
import app.update.UpdateListenerHolder;

import java.io.File;

import okhttp3.Response;

public class ApkUpdateService extends Service {

    public final String downloadTag="apk_update";

    /**
     * Extra keys shared by goDownload, which writes them, and onStartCommand, which reads them
     * back.
     */
    public final static String EXTRA_DOWNLOAD_URL = "ARG_DOWNLOADURL";
    public final static String EXTRA_SAVE_DIR = "ARG_SAVEDIR";
    public final static String EXTRA_FILE_NAME = "ARG_FILENAME";

    /**
     * Appended while downloading so a partial file never carries the final name; onComplete strips
     * it.
     */
    public String tempSuffix = ".temp";

    /**
     * Overwritten by each start command, so they hold the values of the latest request.
     */
    public String downloadUrl;
    public String saveDir;
    public String fileName;

    /**
     * Each call sends a new start command, and each command starts another download.
     */
    public static void goDownload(Context context, String url, String saveDir, String fileName) {
        Intent intent = new Intent(context, ApkUpdateService.class);
        intent.putExtra(ApkUpdateService.EXTRA_DOWNLOAD_URL, url);
        intent.putExtra(ApkUpdateService.EXTRA_SAVE_DIR, saveDir);
        intent.putExtra(ApkUpdateService.EXTRA_FILE_NAME, fileName);
        context.startService(intent);
    }

    /**
     * Returns a handler on the main looper when the calling thread's looper is not the main one;
     * on the main thread it returns null instead.
     */
    public final Handler getMainHandler(){
        Looper looper=Looper.myLooper();
        if (looper!=Looper.getMainLooper()){
            return new Handler(Looper.getMainLooper());
        }
        return null;
    }

    /**
     * Downloads under the given file name without the temp suffix, and every callback body is
     * empty, so no progress or result reaches UpdateListenerHolder and the service does not stop
     * itself.
     */
    public void startDownload(Context context, String fromTag, String url, String apkUpdatePath, String apkFileName) {
        try {
            ItemTable.getInstance().downloadWithCallback(fromTag, url, apkUpdatePath, apkFileName, new DownloadCallback() {
                public int count;

                @Override
                public void onError(String fromTag, String key, Exception e) {
                }

                @Override
                public void onComplete(String fromTag, String key) {
                }

                @Override
                public void onStart(String fromTag, String key) {
                }

                @Override
                public void onProgress(String fromTag, String key, int progress, long downloaded, long finalLength, double speed) {
                }

                @Override
                public void onResponse(String fromTag, String key, Response response) {
                }

                @Override
                public void onCancel(String fromTag, String key) {
                }
            });
        } catch (DownloadException e) {
            // A failure to start is only printed, not reported.
            e.printStackTrace();
        }
    }

    public void download(String fromTag, String url, String apkUpdatePath, String apkFileName) {
        try {
            // For example "app.apk" is downloaded as "app.apk.temp".
            String downloadFileName = apkFileName + tempSuffix;
            ItemTable.getInstance().download(fromTag, url, apkUpdatePath, downloadFileName, new DownloadListener() {

                // Starts at listener creation, so the first progress event is forwarded only after
                // one second has passed.
                long lastProgressTime=System.currentTimeMillis();
                // The holder's listener is looked up when the posted runnable runs on the main
                // thread, not when the event arrives.
                private void forwardError(String fromTag, String key, Exception e) {
                    UpdateListenerHolder.getInstance().getListener().onError(fromTag, key, e);
                }

                private void forwardCancel(String fromTag, String key) {
                    UpdateListenerHolder.getInstance().getListener().onCancel(fromTag, key);
                }

                private void forwardProgress(String fromTag, String key, int progress, long downloaded, long finalLength, double speed) {
                    UpdateListenerHolder.getInstance().getListener().onProgress(fromTag, key, progress, downloaded, finalLength, speed);
                }

                private void forwardResponse(String fromTag, String key, Response response) {
                    UpdateListenerHolder.getInstance().getListener().onResponse(fromTag, key, response);
                }

                private void forwardStart(String fromTag, String key) {
                    UpdateListenerHolder.getInstance().getListener().onStart(fromTag, key);
                }

                private void forwardComplete(String fromTag, File file) {
                    UpdateListenerHolder.getInstance().getListener().onComplete(fromTag, file.getAbsolutePath());
                }

                @Override
                public void onError(String fromTag, String key, Exception e) {
                    getMainHandler().post(() -> forwardError(fromTag, key, e));
                }

                @Override
                public void onComplete(final String fromTag, String key) {
                    // The key is used as the full file path, e.g. "/dir/app.apk.temp" becomes
                    // "/dir/app.apk"; replace removes every ".temp" in the path.
                    String realFileName = key.contains(tempSuffix) ? key.replace(tempSuffix, "") : key;
                    File file = new File(key);
                    File realFile = new File(realFileName);
                    // The result of renameTo is not checked; the line below reports the real file
                    // if it now exists, otherwise the key's file.
                    if (file.exists()) {
                        file.renameTo(realFile);
                    }
                    getMainHandler().post(() -> forwardComplete(fromTag, realFile.exists() ? realFile : file));
                    // The completion runnable was already posted, so it still runs on the main
                    // looper after the service is asked to stop.
                    stopSelf();
                }

                @Override
                public void onStart(final String fromTag, final String key) {
                    getMainHandler().post(() -> forwardStart(fromTag, key));
                }

                @Override
                public void onProgress(final String fromTag, final String key, final int progress, final long downloaded, final long finalLength, final double speed) {
                    // Throttles progress to one event per second: with events at 300, 700 and 1000
                    // ms only the one at 1000 ms is forwarded, and a final event less than a
                    // second after the last forwarded one is dropped.
                    if ((System.currentTimeMillis() - lastProgressTime) >= 1000) {
                        getMainHandler().post(() -> forwardProgress(fromTag, key, progress, downloaded, finalLength, speed));
                        lastProgressTime=System.currentTimeMillis();
                    }
                }

                @Override
                public void onResponse(final String fromTag, final String key, final Response response) {
                    getMainHandler().post(() -> forwardResponse(fromTag, key, response));
                }

                @Override
                public void onCancel(final String fromTag, final String key) {
                    getMainHandler().post(() -> forwardCancel(fromTag, key));
                }
            });
        } catch (DownloadException e) {
            // Builds the key from the formatted directory and the file name without the temp
            // suffix, so the error names the final path.
            String key = ApkFileUtils.formatDirPath(apkUpdatePath) + File.separator + ApkFileUtils.formatFileName(apkFileName);
            UpdateListenerHolder.getInstance().getListener().onError(fromTag, key, e);
            // Only these two types are printed; every type has already been reported to the
            // listener above.
            switch (e.getType()) {
                case UNKNOWN:
                case NOTHREAD:
                    e.printStackTrace();
                    break;
            }
        }
    }

    public ApkUpdateService() {
    }

    /**
     * The service is only started, never bound; binding throws.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no extras, so no download is started for it.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        this.downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        this.fileName = intent.getStringExtra(EXTRA_FILE_NAME);
        this.saveDir = intent.getStringExtra(EXTRA_SAVE_DIR);
        // downloadTag is passed as the fromTag that every listener event carries.
        download(downloadTag, downloadUrl, saveDir, fileName);
        return super.onStartCommand(intent, flags, startId);
    }
}
