package com.solvaro.zhangerbao.ui.fragment;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionCallbacks;

/**
 * Permission callback for the wholesale mall home screen.
 */
public final class HomeWholesaleMallRefreshListener implements PermissionCallback {
    public final HomeWholesaleMallFragment fragment;

    public HomeWholesaleMallRefreshListener(HomeWholesaleMallFragment homeWholesaleMallFragment) {
        this.fragment = homeWholesaleMallFragment;
    }

    @Override
    public void onItemsLoaded(List list, boolean z) {
        // Goes to the shared PermissionCallbacks handler.
        PermissionCallbacks.onItemsLoaded(this, list, z);
    }

    @Override
    public final void onItemsChanged(List list, boolean z) {
        // Passes the list and flag to onScanPermissionGranted.
        HomeWholesaleMallFragment.onScanPermissionGranted(this.fragment, list, z);
    }
}
