package com.solvaro.zhangerbao.ui.activity;

import java.util.List;

import permission.PermissionCallback;

/**
 * Result of the request made by NoticeMessageActivity's notification dialog listener. A denial goes
 * to the shared default handling, and a grant needs nothing more.
 */
public final class NoticeMessageListDelegate implements PermissionCallback {
    @Override
    public void onDenied(List list, boolean z) {
        PermissionCallback.super.onDenied(list, z);
    }

    @Override
    public final void onGranted(List list, boolean z) {
    }
}
