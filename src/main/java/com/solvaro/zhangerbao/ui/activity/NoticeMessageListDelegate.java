package com.solvaro.zhangerbao.ui.activity;

import java.util.List;

import permission.PermissionCallback;

/**
 * Result of the request made by NoticeMessageActivity's notification dialog listener. A denial goes
 * to the shared default handling, and a grant needs nothing more.
 */
public final class NoticeMessageListDelegate implements PermissionCallback {
    @Override
    public void onDenied(List permissions, boolean never) {
        PermissionCallback.super.onDenied(permissions, never);
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
    }
}
