/*
 * Forwards a message dialog's confirm to the static onWithdrawDialogConfirmed of the balance
 * withdrawal verification code activity, passing the stored activity and the dialog, while cancel
 * keeps the interface default.
 */
package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

public final class BalanceWithdrawalDialogListener implements MessageDialog.ConfirmListener {
    public final BalanceWithdrawalVerficationCodeActivity activity;

    public BalanceWithdrawalDialogListener(BalanceWithdrawalVerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialog.ConfirmListener.super.onCancel(dialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        // The dialog is handed over as is, and this method does not dismiss it itself.
        BalanceWithdrawalVerficationCodeActivity.onWithdrawDialogConfirmed(this.activity, baseDialog);
    }
}
