/*
 * Hands a granted permission result, with its list and all-granted flag, to
 * NotificationPromptListener.onPermissionResult; a denial falls back to PermissionCallback's
 * default onDenied.
 */
package com.solvaro.zhangerbao.ui.activity;

import java.util.List;

import permission.PermissionCallback;

public final class HomeActivityListDelegate implements PermissionCallback {
    @Override
    public void onDenied(List permissions, boolean never) {
        PermissionCallback.super.onDenied(permissions, never);
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        NotificationPromptListener.onPermissionResult(permissions, all);
    }
}
