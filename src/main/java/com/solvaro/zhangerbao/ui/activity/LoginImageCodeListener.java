package com.solvaro.zhangerbao.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;

import com.solvaro.zhangerbao.ui.dialog.ImageVerificationCodeDialog;

import app.toast.ToastUtils2;

/**
 * Routes image-captcha dialog actions for LoginActivity. Only confirm asks the activity for the SMS
 * code, unless the typed result is empty; cancel and refresh keep the shared helper defaults.
 */
public final class LoginImageCodeListener implements ImageVerificationCodeDialog.DialogClickListener {
    public final LoginActivity activity;

    public LoginImageCodeListener(LoginActivity activity) {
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
        if (TextUtils.isEmpty(imageCode)) {
            ToastUtils2.show(this.activity, "请输入计算结果");
            return;
        }
        dialog.dismiss();
        this.activity.mVmLogin.requestVerificationCode(this.activity.mBinding.etAccount.getText().toString(), imageCode);
    }
}
