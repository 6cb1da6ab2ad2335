package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;
import app.core.VerifyMessageDefaults;

/**
 * Verify callback for UserInfoActivity. The result string goes to onUserInfoCode, and messages use
 * the shared default handling.
 */
public final class UserInfoListener implements VerifyManager.VerifyResultCallback {
    public final UserInfoActivity activity;

    public UserInfoListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        UserInfoActivity.onUserInfoCode(this.activity, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyMessageDefaults.handleMessageDefault(this, message);
    }
}
