/*
 * Bridges a status query to a VerifyResultCallback for startVerifyWithDialog, hiding the
 * activity's progress dialog on each status or error. VERIFIED becomes onResult, and
 * NOVERIFIEDTIMES is forwarded to onMessage. NOVERIFIED opens a cancelable dialog whose confirm
 * button restarts verification through VerifyRetryListener.
 */
package app.core;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

public class VerifyStatusHandler implements VerifyManager.VerifyStatusCallback {
        private final AppActivity activity;
        private final VerifyManager.VerifyResultCallback callback;

        public VerifyStatusHandler(AppActivity activity, VerifyManager.VerifyResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public boolean onStatus(VerifyManager.VerifyStatus status, String message) {
            activity.hideProgressDialog();
            switch (status) {
                case VERIFIED:
                    callback.onResult("已认证");
                    break;
                case NOVERIFIED:
                    new MessageDialog.Builder(activity)
                            .setTitle("未实人认证")
                            .setMessage(message)
                            .setCancelable(true)
                            .setListener(new VerifyRetryListener(activity, callback))
                            .show();
                    break;
                case NOVERIFIEDTIMES:
                    // Unless the callback shows it, the query toasts the server's message.
                    return callback.onMessage("认证超次数");
            }
            // Returning true for VERIFIED keeps queryRealVerifyStatus from also toasting the
            // server message.
            return true;
        }

        @Override
        public boolean onError(String error) {
            activity.hideProgressDialog();
            callback.onMessage(error);
            // Returning false means queryRealVerifyStatus also toasts the error, whatever
            // onMessage returned.
            return false;
        }

        public static void onRetryClicked(AppActivity activity, VerifyManager.VerifyResultCallback callback, BaseDialog dialog) {
            dismissAndRetry(activity, callback, dialog);
        }

        public static void dismissAndRetry(AppActivity activity, VerifyManager.VerifyResultCallback callback, BaseDialog dialog) {
            // The dialog is dismissed first; startVerify then goes straight to requesting a
            // certify id, skipping the status check and the progress dialog.
            dialog.dismiss();
            VerifyManager.startVerify(activity, callback);
        }
    }
