package com.solvaro.zhangerbao.ui.fragment;

import java.util.List;

import permission.PermissionCallback;

/**
 * Permission callback for the wholesale mall home screen.
 */
public final class HomeWholesaleMallRefreshListener implements PermissionCallback {
    public final HomeWholesaleMallFragment fragment;

    public HomeWholesaleMallRefreshListener(HomeWholesaleMallFragment homeWholesaleMallFragment) {
        this.fragment = homeWholesaleMallFragment;
    }

    @Override
    public void onDenied(List list, boolean z) {
        // Goes to the shared default handling.
        PermissionCallback.super.onDenied(list, z);
    }

    @Override
    public final void onGranted(List list, boolean z) {
        // Passes the list and flag to launchScanKit.
        this.fragment.launchScanKit(list, z);
    }
}
