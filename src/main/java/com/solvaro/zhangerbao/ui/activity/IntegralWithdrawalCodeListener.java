package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;
import app.core.VerifyMessageDefaults;

/**
 * Verify callback for integral withdrawal. The result string goes to showWithdrawSuccessToast.
 * Message handling returns the shared default's boolean unchanged.
 */
public final class IntegralWithdrawalCodeListener implements VerifyManager.VerifyResultCallback {
    public final IntegralWithdrawalVerficationCodeActivity activity;

    public IntegralWithdrawalCodeListener(IntegralWithdrawalVerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        IntegralWithdrawalVerficationCodeActivity.showWithdrawSuccessToast(this.activity, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyMessageDefaults.handleMessageDefault(this, message);
    }
}
