package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialogHelper;

/**
 * Message dialog listener for BasePayActivity. Confirm hands the dialog to
 * dismissDialogAndOpenSetPassword. Cancel falls back to the shared helper default.
 */
public final class BasePayDialogListener implements MessageDialog.ConfirmListener {
    public final BasePayActivity activity;

    public BasePayDialogListener(BasePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialogHelper.onCancel(this, dialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        BasePayActivity.dismissDialogAndOpenSetPassword(this.activity, baseDialog);
    }
}
