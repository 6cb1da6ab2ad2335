package com.solvaro.zhangerbao.ui.activity;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionDefaults;

/**
 * A denial goes to the shared default handling, and a grant goes to NoticeMessageActivity's
 * notification dialog listener.
 */
public final class NoticeMessageListDelegate implements PermissionCallback {
    @Override
    public void onDenied(List list, boolean z) {
        PermissionDefaults.onDenied(this, list, z);
    }

    @Override
    public final void onGranted(List list, boolean z) {
        NoticeMessageActivity.NotificationDialogListener.notifyPermissionResult(list, z);
    }
}
