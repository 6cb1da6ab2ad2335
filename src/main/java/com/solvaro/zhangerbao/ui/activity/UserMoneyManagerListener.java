/*
 * Verify callback on the money manager screen that starts a balance withdrawal. The result string
 * goes to startBalanceWithdrawals, and messages keep the interface default.
 */
package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

public final class UserMoneyManagerListener implements VerifyManager.VerifyResultCallback {
    public final UserMoneyManagerActivity activity;

    public UserMoneyManagerListener(UserMoneyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        // The result is not checked before forwarding.
        this.activity.startBalanceWithdrawals(result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
