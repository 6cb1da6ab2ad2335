/*
 * Dialog callback that captures one update dialog's manager, builder, context, download URL and
 * paths. A confirm is forwarded to ApkUpdateManager.onDialogConfirm, which acts on the manager's
 * shared download state.
 */
package app.update;

import android.content.Context;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.ui.dialog.UpdateDialog.UpdateDialogBuilder;
import com.solvaro.zhangerbao.ui.dialog.UpdateDialog.UpdateDialogCallbacks;

public final class UpdateDialogCallback implements UpdateDialogCallbacks {
    /**
     * Fixed at construction from the values downloadUpdate computed, so each dialog confirms with
     * the URL and file paths it was shown with.
     */
    public final ApkUpdateManager manager;
    public final UpdateDialogBuilder dialogBuilder;
    public final Context context;
    public final String apkUrl;
    public final String savePath;
    public final String fileName;
    public final String filePath;

    public UpdateDialogCallback(
            ApkUpdateManager manager,
            UpdateDialogBuilder dialogBuilder,
            Context context,
            String apkUrl,
            String savePath,
            String fileName,
            String filePath
    ) {
        this.manager = manager;
        this.dialogBuilder = dialogBuilder;
        this.context = context;
        this.apkUrl = apkUrl;
        this.savePath = savePath;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        ApkUpdateManager.onDialogConfirm(
                manager,
                dialogBuilder,
                context,
                apkUrl,
                savePath,
                fileName,
                filePath,
                dialog
        );
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // Falls back to the default onCancel of UpdateDialogCallbacks and leaves the manager's
        // download state unchanged.
        UpdateDialogCallbacks.super.onCancel(dialog);
    }
}
