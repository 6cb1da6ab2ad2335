package com.solvaro.zhangerbao.ui.activity;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionDefaults;

/**
 * A denial goes to the shared default handling, and a grant goes to HomeActivity's notification
 * prompt listener.
 */
public final class HomeActivityListDelegate implements PermissionCallback {
    @Override
    public void onDenied(List list, boolean z) {
        PermissionDefaults.onDenied(this, list, z);
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        HomeActivity.NotificationPromptListener.onGranted(permissions, all);
    }
}
