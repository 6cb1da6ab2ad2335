package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialogHelper;

/**
 * Message dialog listener for the live pay account detail screen. Confirm hands the dialog to
 * openPayPage. Cancel uses the helper default.
 */
public final class LivePayAccountDetailDialogListener implements MessageDialog.ConfirmListener {
    public final LivePayAccountDetailActivity activity;

    public LivePayAccountDetailDialogListener(LivePayAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialogHelper.onCancel(this, dialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        LivePayAccountDetailActivity.openPayPage(this.activity, baseDialog);
    }
}
