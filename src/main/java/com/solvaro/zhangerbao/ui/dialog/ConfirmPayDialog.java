/*
 * Builds the pay-confirmation dialog on the shared message frame. Its layout goes into the frame's
 * content slot, and two setters fill the organisation and account lines. Title, buttons,
 * auto-dismiss and the confirm listener all come from FrameBuilder.
 */
package com.solvaro.zhangerbao.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.solvaro.zhangerbao.R;

/**
 * 缴费信息确认对话框
 */
public final class ConfirmPayDialog {

    /**
     * Shows the bill's organisation and account number for a last check before paying; confirm
     * goes to the listener (MessageDialog.ConfirmListener).
     */
    public static final class ConfirmPayDialogBuilder extends MessageDialog.FrameBuilder<ConfirmPayDialogBuilder> {
        private final TextView mOrganizationView;
        private final TextView mAccountView;

        public ConfirmPayDialogBuilder(Context context) {
            super(context);
            // Attaches the layout to mContentLayout, which FrameBuilder's constructor has already
            // looked up. The two lookups below need this inflate to have run first, or they find
            // no views.
            LayoutInflater.from(context).inflate(R.layout.confirm_pay_dialog, mContentLayout, true);
            mOrganizationView = findViewById(R.id.tv_confirm_pay_organization);
            mAccountView = findViewById(R.id.tv_confirm_pay_account);
        }

        public ConfirmPayDialogBuilder setOrganizationName(CharSequence name) {
            mOrganizationView.setText(name);
            return this;
        }

        public ConfirmPayDialogBuilder setAccountNumber(CharSequence number) {
            mAccountView.setText(number);
            return this;
        }
    }
}
