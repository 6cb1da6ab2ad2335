package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;
import app.core.VerifyMessageDefaults;

/**
 * Verify callback on UserMoneyManagerActivity that sends the result to startBalanceRecharge.
 * UserMoneyManagerListener sends it to withdrawals instead.
 */
public final class UserMoneyManagerCallbackListener implements VerifyManager.VerifyResultCallback {
    public final UserMoneyManagerActivity activity;

    public UserMoneyManagerCallbackListener(UserMoneyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        UserMoneyManagerActivity.startBalanceRecharge(this.activity, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyMessageDefaults.handleMessageDefault(this, message);
    }
}
