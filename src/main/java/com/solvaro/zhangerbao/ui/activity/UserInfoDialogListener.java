package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

/**
 * Message dialog listener for UserInfoActivity. Confirm hands the dialog to cancelAccountFor, while
 * cancel keeps the shared helper behaviour.
 */
public final class UserInfoDialogListener implements MessageDialog.ConfirmListener {
    public final UserInfoActivity activity;

    public UserInfoDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialog.ConfirmListener.super.onCancel(dialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        UserInfoActivity.cancelAccountFor(this.activity, baseDialog);
    }
}
