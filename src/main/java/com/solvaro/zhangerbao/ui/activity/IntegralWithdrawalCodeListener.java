package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

/**
 * Verify callback for integral withdrawal. The result string goes to showVerifySuccessToast.
 * Message handling returns the shared default's boolean unchanged.
 */
public final class IntegralWithdrawalCodeListener implements VerifyManager.VerifyResultCallback {
    public final IntegralWithdrawalVerficationCodeActivity activity;

    public IntegralWithdrawalCodeListener(IntegralWithdrawalVerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        this.activity.showVerifySuccessToast(result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
