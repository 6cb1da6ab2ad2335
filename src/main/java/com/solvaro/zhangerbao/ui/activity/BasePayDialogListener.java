package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

/**
 * Message dialog listener for BasePayActivity. Confirm dismisses the dialog and opens the pay
 * password setup. Cancel falls back to the shared helper default.
 */
public final class BasePayDialogListener implements MessageDialog.ConfirmListener {
    public final BasePayActivity activity;

    public BasePayDialogListener(BasePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialog.ConfirmListener.super.onCancel(dialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        baseDialog.dismiss();
        //跳转设置支付密码
        SetPayPasswordVerificationCodeActivity.start(this.activity);
    }
}
