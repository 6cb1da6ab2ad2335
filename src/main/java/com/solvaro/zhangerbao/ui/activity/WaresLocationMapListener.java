package com.solvaro.zhangerbao.ui.activity;

import java.util.List;

import permission.PermissionCallback;

/**
 * Permission callback for the map screen. On a grant, the granted list and the allGranted flag are
 * dropped and mapStartLocating runs. A denial goes to the helper default.
 */
public final class WaresLocationMapListener implements PermissionCallback {
    public final WaresLocationShowMapActivity activity;

    public WaresLocationMapListener(WaresLocationShowMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List permissions, boolean doNotAskAgain) {
        PermissionCallback.super.onDenied(permissions, doNotAskAgain);
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        WaresLocationShowMapActivity.mapStartLocating(this.activity);
    }
}
