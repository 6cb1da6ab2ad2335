package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

/**
 * Verify callback for UserInfoActivity. The result string goes to showToastFor, and messages use
 * the shared default handling.
 */
public final class UserInfoListener implements VerifyManager.VerifyResultCallback {
    public final UserInfoActivity activity;

    public UserInfoListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        UserInfoActivity.showToastFor(this.activity, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
