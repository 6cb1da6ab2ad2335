/*
 * On confirm of a message dialog, calls openPayPage on the stored account detail activity with
 * that dialog, while cancel keeps the interface default.
 */
package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

public final class LivePayAccountDetailDialogListener implements MessageDialog.ConfirmListener {
    public final LivePayAccountDetailActivity activity;

    public LivePayAccountDetailDialogListener(LivePayAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialog.ConfirmListener.super.onCancel(dialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        // Dismissing the dialog is not done in this method.
        this.activity.openPayPage(baseDialog);
    }
}
