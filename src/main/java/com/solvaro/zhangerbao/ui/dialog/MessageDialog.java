package com.solvaro.zhangerbao.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.DialogMessageBinding;

/**
 * 消息确认对话框
 */
public final class MessageDialog {

    /**
     * Told which button was tapped. The dialog has already closed itself (unless auto-dismiss was
     * turned off), so cancel needs nothing more by default.
     */
    public interface ConfirmListener {
        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {
        }
    }

    /**
     * The frame shared by the confirmation dialogs: a title, the dialog's own content, and a
     * cancel and a confirm button. A tap closes the dialog, then tells the listener.
     */
    public static class FrameBuilder<B extends FrameBuilder<?>> extends BaseDialog.Builder<B> {
        protected final TextView mTitleView;
        protected final ViewGroup mContentLayout;
        protected final TextView mCancelView;
        protected final TextView mConfirmView;

        private boolean mAutoDismiss = true;
        private ConfirmListener mListener;

        public FrameBuilder(Context context) {
            super(context);
            setContentView(R.layout.message_dialog);
            mTitleView = findViewById(R.id.tv_message_dialog_title);
            mContentLayout = findViewById(R.id.fl_message_dialog_content);
            mCancelView = findViewById(R.id.tv_message_dialog_cancel);
            mConfirmView = findViewById(R.id.tv_message_dialog_confirm);
            mCancelView.setOnClickListener(v -> {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
            mConfirmView.setOnClickListener(v -> {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            });
        }

        /**
         * An empty title hides the title line.
         */
        @SuppressWarnings("unchecked")
        public B setTitle(CharSequence title) {
            mTitleView.setText(title);
            mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        /**
         * An empty text keeps the button's default label (确定).
         */
        @SuppressWarnings("unchecked")
        public B setConfirm(CharSequence text) {
            mConfirmView.setText(TextUtils.isEmpty(text) ? getString(R.string.dlg_confirm) : text);
            return (B) this;
        }

        /**
         * An empty text keeps the button's default label (取消).
         */
        @SuppressWarnings("unchecked")
        public B setCancel(CharSequence text) {
            mCancelView.setText(TextUtils.isEmpty(text) ? getString(R.string.dlg_cancel) : text);
            return (B) this;
        }

        /**
         * With false, the buttons leave closing the dialog to the listener.
         */
        @SuppressWarnings("unchecked")
        public B setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setListener(ConfirmListener listener) {
            mListener = listener;
            return (B) this;
        }
    }

    public static final class Builder extends FrameBuilder<Builder> {
        private final DialogMessageBinding mBinding;

        public Builder(Context context) {
            super(context);
            mBinding = DialogMessageBinding.inflate(LayoutInflater.from(context), mContentLayout, true);
        }

        public Builder setMessage(CharSequence message) {
            mBinding.tvMessageMessage.setText(message);
            return this;
        }
    }
}
