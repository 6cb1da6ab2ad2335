/*
 * Message dialog listener for the integral withdrawal verification screen. Confirm hands the
 * dialog to openSecurityVerification, and cancel keeps the interface default.
 */
package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

public final class IntegralWithdrawalDialogListener implements MessageDialog.ConfirmListener {
    public final IntegralWithdrawalVerficationCodeActivity activity;

    public IntegralWithdrawalDialogListener(IntegralWithdrawalVerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialog.ConfirmListener.super.onCancel(dialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        // The dialog is not dismissed here, only passed on.
        this.activity.openSecurityVerification(baseDialog);
    }
}
