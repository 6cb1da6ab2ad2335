/*
 * Relays a permission result back to HomeWholesaleMallFragment. A grant calls the fragment's
 * launchScanKit with the permission list and boolean flag exactly as received. A denial stays with
 * PermissionCallback's default handling and never reaches the fragment.
 */
package com.solvaro.zhangerbao.ui.fragment;

import java.util.List;

import permission.PermissionCallback;

public final class HomeWholesaleMallRefreshListener implements PermissionCallback {
    public final HomeWholesaleMallFragment fragment;

    public HomeWholesaleMallRefreshListener(HomeWholesaleMallFragment homeWholesaleMallFragment) {
        this.fragment = homeWholesaleMallFragment;
    }

    @Override
    public void onDenied(List permissions, boolean never) {
        // Goes to the shared default handling.
        PermissionCallback.super.onDenied(permissions, never);
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        // Passes the permissions and flag to launchScanKit.
        this.fragment.launchScanKit(permissions, all);
    }
}
