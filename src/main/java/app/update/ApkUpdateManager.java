/*
 * Drives an in-app APK update. checkVersion requests version data from the server, and
 * downloadUpdate compares it with the app's version name and shows an update dialog. A confirm on
 * that dialog reaches handleDownloadState through UpdateDialogCallback and onDialogConfirm. The
 * single shared instance holds an UpdateState that both the confirm handling and the
 * DownloadListener registered in UpdateListenerHolder read and write. That state decides whether a
 * confirm starts a download, does nothing, or installs the saved APK; a file already at the target
 * path counts as downloaded.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.AppService;
import com.solvaro.zhangerbao.ui.dialog.UpdateDialog.UpdateDialogBuilder;
import com.solvaro.zhangerbao.utils.apkupdate.ApkUpdateService;

import app.manager.ActivityStack;
import app.core.AppHelper;
import download.DownloadListener;

import java.io.File;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * APK升级管理类
 */
public class ApkUpdateManager {
    /**
     * Starts at START and is shared by every dialog, because the manager is a singleton. It is not
     * reset when a new dialog opens, so a previous DOWNLOADING or FAIL carries over.
     */
    public UpdateState state = UpdateState.START;
    public enum UpdateState {
        START, PAUSE, CANCLE, SUCCESS, FAIL, DOWNLOADING
    }
    /**
     * Lazy holder: the JVM creates INSTANCE once, when this nested class is first initialized.
     */
    public static class ApkUpdateManagerHolder {
        public static final ApkUpdateManager INSTANCE = new ApkUpdateManager();
        public static ApkUpdateManager getInstance() {
            return INSTANCE;
        }
    }

    public static ApkUpdateManager getInstance() {
        return ApkUpdateManagerHolder.getInstance();
    }

    public interface UpdateCallback {
        void onMessage(String msg);
    }

    /**
     * Sends the version name from AppHelper to the version service asynchronously. A non-200 body
     * code, a transport failure or an error response each end in one callback message instead of a
     * dialog.
     */
    public void checkVersion(Context context, final UpdateCallback callback) {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.sampleapp.example/");
        AppService service = retrofit.create(AppService.class);
        Call<HttpResult<Map<String, String>>> call = service.requestAppVersion(AppHelper.getVersionName());
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, String>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, String>>> call, Response<HttpResult<Map<String, String>>> response, HttpResult<Map<String, String>> result) {
                // Only a body code of 200 counts as success. The data map is then passed on, with
                // the current top Activity used as the dialog's context.
                if (result.getCode() == 200) {
                    final Map<String, String> map = result.getData();
                    final String title = map.get("title");
                    final String version = map.get("version");
                    final String description = map.get("description");
                    final String apkUrl = map.get("android_apk");
                    final String isUpdate = map.get("is_update");
                    final Activity activity = ActivityStack.getInstance().getTopActivity();
                    downloadUpdate(activity, map, callback);
                } else {
                    callback.onMessage(result.getMessage());
                }
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, String>>> call, Throwable t1) {
                callback.onMessage("版本检测失败");
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, String>>> call, Response<HttpResult<Map<String, String>>> response) {
                callback.onMessage("版本检测失败");
                return true;
            }
        });
    }

    /**
     * Reports the server's "already latest" message and stops when hasNewVersion returns false for
     * the app version and the server version. Otherwise it builds the dialog, works out the save
     * path and registers a listener that ties download events to this dialog.
     */
    public final void downloadUpdate(Context context, Map<String, String> map, UpdateCallback callback) {
        final String title = map.get("title");
        final String version = map.get("version");
        final String description = map.get("description");
        final String apkUrl = map.get("android_apk");
        final String isUpdate = map.get("is_update");
        if (!ApkFileUtils.hasNewVersion(AppHelper.getVersionName(), version)) {
            callback.onMessage("已是最新版本");
            return;
        }
        UpdateDialogBuilder dialogBuilder = new UpdateDialogBuilder(context);
        dialogBuilder.setVersionName(version);
        dialogBuilder.setUpdateLog(description);

        // Only an is_update value of exactly "1" forces the update; any other value makes it
        // optional. The key must be present, because equals is called on its value.
        if (isUpdate.equals("1")) {
            dialogBuilder.setForceUpdate(true); //强制更新
        } else {
            dialogBuilder.setForceUpdate(false);
        }
        // The APK goes into an apkupdate folder under the app's external Downloads directory, and
        // mkdirs creates it when it is missing. For example, version 2.1.0 gives
        // sampleapp_2_1_0.apk.
        String savePath = ApkFileUtils.normalizePath(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath())
                + File.separator
                + "apkupdate";
        File saveDir = new File(savePath);
        if (!saveDir.exists()) saveDir.mkdirs();
        String fileName = "sampleapp_" + version.replace(".", "_") + ".apk";
        String filePath = savePath + File.separator + fileName;

        // 处于下载状态
        if (state == UpdateState.DOWNLOADING) {
            // A download still running from an earlier dialog shows 0% here until the next
            // progress event arrives.
            dialogBuilder.setProgress(0, "0%");
        }

        // 文件已下载
        if (new File(filePath).exists()) {
            dialogBuilder.setDownloadComplete();
            // Marking SUCCESS sends the next confirm to the install branch of handleDownloadState
            // instead of downloading again.
            state = UpdateState.SUCCESS;
        }
        dialogBuilder.show();
        // The callback captures the computed URL and paths, so the confirm handling can start or
        // install without recomputing them.
        dialogBuilder.setListener(new UpdateDialogCallback(this, dialogBuilder, context, apkUrl, savePath, fileName, filePath));

        // Download events update the shared state and this dialog. Progress sets DOWNLOADING and
        // moves the bar, completion marks the download done, errors show a message, and pause and
        // cancel only change the state.
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onError(String tag, String key, Exception e) {
                state = UpdateState.FAIL;
                dialogBuilder.setErrorMessage("更新出错");
            }

            @Override
            public void onComplete(String tag, String key) {
                state = UpdateState.SUCCESS;
                dialogBuilder.setDownloadComplete();
            }

            @Override
            public void onCancel(String tag, String key) {
                state = UpdateState.CANCLE;
            }

            @Override
            public void onProgress(String tag, String key, int progress, long downloaded, long finalLength, double speed) {
                state = UpdateState.DOWNLOADING;
                // The label is the integer percentage; for example, 42 gives "42%".
                dialogBuilder.setProgress(progress, progress + "%");
            }

            @Override
            public void onResponseError(String tag, String key, okhttp3.Response response) {
                state = UpdateState.FAIL;
                dialogBuilder.setErrorMessage("更新出错");
            }

            @Override
            public void onPause(String tag, String key) {
                state = UpdateState.PAUSE;
            }
        };

        // Replaces the listener of any earlier dialog in the shared holder.
        UpdateListenerHolder.getInstance().setListener(downloadListener);
    }

    /**
     * Static entry point that lets UpdateDialogCallback reach the private handleDownloadState;
     * dialog is passed along unchanged.
     */
    public static void onDialogConfirm(
            ApkUpdateManager manager,
            UpdateDialogBuilder dialogBuilder,
            Context context,
            String apkUrl,
            String savePath,
            String fileName,
            String filePath,
            BaseDialog dialog
    ) {
        manager.handleDownloadState(
                dialogBuilder,
                context,
                apkUrl,
                savePath,
                fileName,
                filePath,
                dialog
        );
    }

    private void handleDownloadState(
            UpdateDialogBuilder dialogBuilder,
            Context context,
            String apkUrl,
            String savePath,
            String fileName,
            String filePath,
            BaseDialog dialog
    ) {
        // START, PAUSE, CANCLE and FAIL each reset the bar and start a download. SUCCESS installs
        // if the file still exists and downloads again otherwise. DOWNLOADING has no case, so a
        // confirm during a download does nothing.
        switch (state) {
            case START: {
                dialogBuilder.setProgress(0, "0%");
                ApkUpdateService.goDownload(context, apkUrl, savePath, fileName);
                // Setting DOWNLOADING right after the request makes a second confirm before any
                // progress event fall through the switch.
                state = UpdateState.DOWNLOADING;
                break;
            }
            case PAUSE:
            case CANCLE:
            case FAIL: {
                dialogBuilder.setProgress(0, "0%");
                ApkUpdateService.goDownload(context, apkUrl, savePath, fileName);
                state = UpdateState.DOWNLOADING;
                break;
            }
            case SUCCESS: {
                if (!(new File(filePath).exists())) {
                    dialogBuilder.setProgress(0, "0%");
                    ApkUpdateService.goDownload(context, apkUrl, savePath, fileName);
                    state = UpdateState.DOWNLOADING;
                } else {
                    // The FileProvider authority is the package name plus ".fileprovider"; for
                    // example, com.example.app gives com.example.app.fileprovider.
                    ApkFileUtils.installApk(context, filePath, context.getPackageName() + ".fileprovider");
                    state = UpdateState.SUCCESS;
                }
                break;
            }
        }
    }
}
