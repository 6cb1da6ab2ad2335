/*
 * Builds a wait dialog on the BaseDialog builder with a single message line that setMessageRes or
 * setMessage fills and that is hidden when the message is null.
 */
package com.solvaro.zhangerbao.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;

public final class WaitDialog {

    public static final class WaitDialogBuilder extends BaseDialog.Builder<WaitDialogBuilder> {
        public final TextView messageView;

        public WaitDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.dialog_wait);
            setAnimStyle(android.R.style.Animation_Toast);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            messageView = findViewById(R.id.tv_wait_message);
        }

        public WaitDialogBuilder setMessageRes(@StringRes int id) {
            // Resolves the string resource and goes through setMessage, so the same visibility
            // rule applies.
            return setMessage(getString(id));
        }

        public WaitDialogBuilder setMessage(CharSequence message) {
            messageView.setText(message);
            // A null message sets GONE so the line takes no space, while any non-null text, even
            // an empty one, keeps it VISIBLE.
            messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
