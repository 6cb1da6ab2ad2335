package com.solvaro.zhangerbao.ui.activity;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionHelper;

/**
 * Permission callback for the map screen. On a grant, the granted list and the allGranted flag go
 * unchanged to startLocating. A denial goes to the helper default.
 */
public final class WaresLocationMapListener implements PermissionCallback {
    public final WaresLocationShowMapActivity activity;

    public WaresLocationMapListener(WaresLocationShowMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(List permissions, boolean doNotAskAgain) {
        PermissionHelper.onPermissionDenied(this, permissions, doNotAskAgain);
    }

    @Override
    public final void onPermissionGranted(List permissions, boolean allGranted) {
        WaresLocationShowMapActivity.startLocating(this.activity, permissions, allGranted);
    }
}
