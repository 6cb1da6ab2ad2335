package com.solvaro.zhangerbao.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;

/**
 * 版本更新对话框
 */
public final class UpdateDialog {

    public interface UpdateDialogCallbacks {
        /**
         * The update button: the dialog stays open to show the download.
         */
        void onConfirm(BaseDialog dialog);

        /**
         * The later button has already closed the dialog; nothing more by default.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    /**
     * Shows the new version and its log. Its update button turns into a progress display while
     * the download runs, then into install (or retry after an error); the download itself is the
     * listener's.
     */
    public static final class UpdateDialogBuilder extends BaseDialog.Builder<UpdateDialogBuilder> {
        private final TextView mVersionView;
        private final TextView mLogView;
        private final ProgressBar mProgressView;
        private final TextView mErrorView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private UpdateDialogCallbacks mListener;

        public UpdateDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.update_dialog);
            mVersionView = findViewById(R.id.tv_update_version);
            mLogView = findViewById(R.id.tv_update_log);
            mProgressView = findViewById(R.id.pb_update_progress);
            mErrorView = findViewById(R.id.tv_update_error);
            mCancelView = findViewById(R.id.tv_update_cancel);
            mConfirmView = findViewById(R.id.tv_update_confirm);
            mCancelView.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
            mConfirmView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            });
        }

        public UpdateDialogBuilder setVersionName(String versionName) {
            mVersionView.setText(getContext().getString(R.string.dlg_update_version, versionName));
            return this;
        }

        public UpdateDialogBuilder setUpdateLog(CharSequence log) {
            mLogView.setText(log);
            return this;
        }

        /**
         * A forced update has no later button and cannot be closed by Back or an outside touch.
         */
        public UpdateDialogBuilder setForceUpdate(boolean force) {
            mCancelView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            setCanceledOnTouchOutside(!force);
            return this;
        }

        /**
         * Shows the download at progress percent; the text (such as "42%") stands on the update
         * button meanwhile.
         */
        public UpdateDialogBuilder setProgress(int progress, String text) {
            mProgressView.setVisibility(View.VISIBLE);
            mProgressView.setProgress(progress);
            mErrorView.setVisibility(View.GONE);
            mConfirmView.setText(text);
            return this;
        }

        public UpdateDialogBuilder setDownloadComplete() {
            mProgressView.setVisibility(View.VISIBLE);
            mProgressView.setProgress(mProgressView.getMax());
            mErrorView.setVisibility(View.GONE);
            mConfirmView.setText(R.string.dlg_update_install);
            return this;
        }

        public UpdateDialogBuilder setErrorMessage(String message) {
            mProgressView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setText(message);
            mConfirmView.setText(R.string.dlg_update_retry);
            return this;
        }

        public UpdateDialogBuilder setListener(UpdateDialogCallbacks listener) {
            mListener = listener;
            return this;
        }
    }
}
