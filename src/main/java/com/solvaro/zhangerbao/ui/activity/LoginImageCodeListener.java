package com.solvaro.zhangerbao.ui.activity;

import android.app.Dialog;

import com.solvaro.zhangerbao.ui.dialog.ImageDialogHelper;
import com.solvaro.zhangerbao.ui.dialog.ImageVerificationCodeDialog;

/**
 * Routes image-captcha dialog actions for LoginActivity. Only confirm reaches the activity; cancel
 * and refresh keep the shared helper defaults.
 */
public final class LoginImageCodeListener implements ImageVerificationCodeDialog.DialogClickListener {
    public final LoginActivity activity;

    public LoginImageCodeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Dialog dialog) {
        ImageDialogHelper.onCancel(this, dialog);
    }

    @Override
    public void onRefresh(Dialog dialog) {
        ImageDialogHelper.onRefresh(this, dialog);
    }

    @Override
    public final void onConfirm(Dialog dialog, String imageCode) {
        LoginActivity.onCaptchaConfirmed(this.activity, dialog, imageCode);
    }
}
