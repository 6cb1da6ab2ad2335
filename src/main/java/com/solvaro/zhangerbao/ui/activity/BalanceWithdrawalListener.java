/*
 * Verify callback that hands each result string and the stored activity to the activity's static
 * showAuthSuccessToast, and returns the interface default's boolean for messages unchanged.
 */
package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

public final class BalanceWithdrawalListener implements VerifyManager.VerifyResultCallback {
    public final BalanceWithdrawalVerficationCodeActivity activity;

    public BalanceWithdrawalListener(BalanceWithdrawalVerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        // The result is passed on without any check.
        BalanceWithdrawalVerficationCodeActivity.showAuthSuccessToast(this.activity, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
