package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

/**
 * Bound to an IntegralWithdrawalItem rather than the activity. The verify result goes through that
 * item's startIntegralWithdrawals.
 */
public final class UserMoneyManagerAccountListener implements VerifyManager.VerifyResultCallback {
    public final IntegralWithdrawalItem item;

    public UserMoneyManagerAccountListener(IntegralWithdrawalItem item) {
        this.item = item;
    }

    @Override
    public final void onResult(String result) {
        this.item.startIntegralWithdrawals(result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
