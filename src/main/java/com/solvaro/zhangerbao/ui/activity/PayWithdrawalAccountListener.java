package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

/**
 * Verify callback for the pay withdrawal account screen. A result goes to onAddWithdrawalAccount of
 * the stored activity. Messages use the shared default handling.
 */
public final class PayWithdrawalAccountListener implements VerifyManager.VerifyResultCallback {
    public final PayWithdrawalAccountManagerActivity activity;

    public PayWithdrawalAccountListener(PayWithdrawalAccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        this.activity.onAddWithdrawalAccount(result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
