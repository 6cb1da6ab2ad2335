/*
 * Routes image-captcha dialog actions for the integral withdrawal verification screen. Confirm
 * hands the dialog and the typed code to the activity's instance sendCodeFromDialog. Cancel and
 * refresh keep the interface defaults.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.app.Dialog;

import com.solvaro.zhangerbao.ui.dialog.ImageVerificationCodeDialog;

public final class IntegralWithdrawalImageCodeListener implements ImageVerificationCodeDialog.DialogClickListener {
    public final IntegralWithdrawalVerficationCodeActivity activity;

    public IntegralWithdrawalImageCodeListener(IntegralWithdrawalVerficationCodeActivity activity) {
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
    public final void onConfirm(Dialog dialog, String code) {
        // The code is not checked, and the dialog is not dismissed, before forwarding.
        this.activity.sendCodeFromDialog(dialog, code);
    }
}
