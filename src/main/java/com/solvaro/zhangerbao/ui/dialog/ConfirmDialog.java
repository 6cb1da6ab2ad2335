package com.solvaro.zhangerbao.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.LayoutInflater;

import androidx.core.text.HtmlCompat;

import com.solvaro.zhangerbao.databinding.DialogMessageBinding;

/**
 * 确认对话框（消息可为 HTML 或带样式的文字）
 */
public final class ConfirmDialog {

    /**
     * A message dialog whose message may carry markup: a plain string is read as HTML (e.g.
     * {@code <font color=red>}, {@code <br>}); styled text (Spanned) is shown as it is.
     */
    public static final class RichMessageDialogBuilder extends MessageDialog.FrameBuilder<RichMessageDialogBuilder> {
        private final DialogMessageBinding mBinding;

        public RichMessageDialogBuilder(Context context) {
            super(context);
            mBinding = DialogMessageBinding.inflate(LayoutInflater.from(context), mContentLayout, true);
        }

        public RichMessageDialogBuilder setMessage(CharSequence message) {
            mBinding.tvMessageMessage.setText(message instanceof Spanned ? message
                    : HtmlCompat.fromHtml(message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            return this;
        }

        /**
         * The confirm label's typeface style (Typeface.NORMAL, BOLD, ...); bold unless set.
         */
        public RichMessageDialogBuilder setConfirmStyle(int style) {
            mConfirmView.setTypeface(Typeface.defaultFromStyle(style));
            return this;
        }
    }
}
