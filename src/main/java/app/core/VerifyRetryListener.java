/*
 * Confirm listener for the not-verified dialog. Confirming hands the dialog to
 * VerifyStatusHandler.onRetryClicked, which dismisses it and restarts verification with the same
 * activity and callback. Cancelling falls through to the ConfirmListener default.
 */
package app.core;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

public final class VerifyRetryListener implements MessageDialog.ConfirmListener {
        private final AppActivity activity;
        private final VerifyManager.VerifyResultCallback callback;

        public VerifyRetryListener(AppActivity activity, VerifyManager.VerifyResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public final void onConfirm(BaseDialog dialog) {
            VerifyStatusHandler.onRetryClicked(activity, callback, dialog);
        }

        @Override
        public void onCancel(BaseDialog dialog) {
            MessageDialog.ConfirmListener.super.onCancel(dialog);
        }
    }
