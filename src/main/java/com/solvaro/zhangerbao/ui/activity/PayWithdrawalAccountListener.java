package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;
import app.core.VerifyMessageDefaults;

/**
 * Verify callback for the pay withdrawal account screen. A result goes to selectPayAccount with
 * the stored activity. Messages use the shared default handling.
 */
public final class PayWithdrawalAccountListener implements VerifyManager.VerifyResultCallback {
    public final PayWithdrawalAccountManagerActivity activity;

    public PayWithdrawalAccountListener(PayWithdrawalAccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        PayWithdrawalAccountManagerActivity.selectPayAccount(this.activity, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyMessageDefaults.handleMessageDefault(this, message);
    }
}
