package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;
import app.core.VerifyMessageDefaults;

/**
 * Bound to an IntegralWithdrawalItem rather than the activity. The verify result goes through that
 * item's static callStartIntegralWithdrawals.
 */
public final class UserMoneyManagerAccountListener implements VerifyManager.VerifyResultCallback {
    public final UserMoneyManagerActivity.IntegralWithdrawalItem item;

    public UserMoneyManagerAccountListener(UserMoneyManagerActivity.IntegralWithdrawalItem item) {
        this.item = item;
    }

    @Override
    public final void onResult(String result) {
        UserMoneyManagerActivity.IntegralWithdrawalItem.callStartIntegralWithdrawals(this.item, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyMessageDefaults.handleMessageDefault(this, message);
    }
}
