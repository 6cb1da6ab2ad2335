/*
 * Handles the notification prompt dialog shown by HomeActivity: confirming closes the dialog and
 * requests POST_NOTIFICATIONS through the activity, and cancelling keeps the interface's default
 * behavior.
 */
package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

import java.util.List;

public class NotificationPromptListener implements MessageDialog.ConfirmListener {
    public final HomeActivity activity;

    public NotificationPromptListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onConfirm(BaseDialog baseDialog) {
        baseDialog.dismiss();
        AppActivity appActivity = this.activity;
        // The dialog is dismissed before the request, so the system permission prompt is not shown
        // behind it.
        appActivity.requestPermission(appActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, new HomeActivityListDelegate());
    }

    /**
     * This forwards to ignorePermissionResult, which does nothing, so a permission result has no
     * effect here.
     */
    public static void onPermissionResult(List permissions, boolean all) {
        ignorePermissionResult(permissions, all);
    }

    public static void ignorePermissionResult(List permissions, boolean all) {
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        MessageDialog.ConfirmListener.super.onCancel(baseDialog);
    }
}
