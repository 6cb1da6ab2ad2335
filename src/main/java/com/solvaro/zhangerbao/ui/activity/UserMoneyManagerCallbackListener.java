/*
 * Verify callback on the money manager screen that starts a balance recharge. The result string
 * goes to startBalanceRecharge, and messages use the interface default.
 */
package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

public final class UserMoneyManagerCallbackListener implements VerifyManager.VerifyResultCallback {
    public final UserMoneyManagerActivity activity;

    public UserMoneyManagerCallbackListener(UserMoneyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        // The result is forwarded without any check.
        this.activity.startBalanceRecharge(result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
