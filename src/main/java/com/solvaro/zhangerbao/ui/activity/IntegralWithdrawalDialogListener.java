package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialogHelper;

/**
 * Message dialog listener for integral withdrawal. Confirm hands the dialog to
 * openSecurityVerification with the stored activity. Cancel uses the shared helper default.
 */
public final class IntegralWithdrawalDialogListener implements MessageDialog.ConfirmListener {
    public final IntegralWithdrawalVerficationCodeActivity activity;

    public IntegralWithdrawalDialogListener(IntegralWithdrawalVerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialogHelper.onCancel(this, dialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        IntegralWithdrawalVerficationCodeActivity.openSecurityVerification(this.activity, baseDialog);
    }
}
