/*
 * Routes image-captcha dialog actions for the balance withdrawal verification screen. Confirm
 * passes the stored activity, the dialog and the typed code to the activity's static
 * sendCodeFromDialog. Cancel and refresh keep the interface defaults.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.app.Dialog;

import com.solvaro.zhangerbao.ui.dialog.ImageVerificationCodeDialog;

public final class BalanceWithdrawalImageCodeListener implements ImageVerificationCodeDialog.DialogClickListener {
    public final BalanceWithdrawalVerficationCodeActivity activity;

    public BalanceWithdrawalImageCodeListener(BalanceWithdrawalVerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Dialog dialog) {
        ImageVerificationCodeDialog.DialogClickListener.super.onCancel(dialog);
    }

    @Override
    public void onRefresh(Dialog dialog) {
        ImageVerificationCodeDialog.DialogClickListener.super.onRefresh(dialog);
    }

    @Override
    public final void onConfirm(Dialog dialog, String imageCode) {
        // The code is not checked here, so empty or null input reaches sendCodeFromDialog as it
        // is.
        BalanceWithdrawalVerficationCodeActivity.sendCodeFromDialog(this.activity, dialog, imageCode);
    }
}
