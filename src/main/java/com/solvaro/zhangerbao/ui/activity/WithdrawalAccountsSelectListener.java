package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;
import app.core.VerifyMessageDefaults;

/**
 * Verify callback for account selection. The result string goes to selectWithdrawalAccount with
 * the stored activity. Messages use the shared default handling.
 */
public final class WithdrawalAccountsSelectListener implements VerifyManager.VerifyResultCallback {
    public final WithdrawalAccountsSelectActivity activity;

    public WithdrawalAccountsSelectListener(WithdrawalAccountsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        WithdrawalAccountsSelectActivity.selectWithdrawalAccount(this.activity, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyMessageDefaults.handleMessageDefault(this, message);
    }
}
