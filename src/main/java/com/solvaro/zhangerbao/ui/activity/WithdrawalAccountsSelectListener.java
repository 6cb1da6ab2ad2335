package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

/**
 * Verify callback for account selection. The result string goes to onVerifySucceed with
 * the stored activity. Messages use the shared default handling.
 */
public final class WithdrawalAccountsSelectListener implements VerifyManager.VerifyResultCallback {
    public final WithdrawalAccountsSelectActivity activity;

    public WithdrawalAccountsSelectListener(WithdrawalAccountsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        WithdrawalAccountsSelectActivity.onVerifySucceed(this.activity, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
