/*
 * Holds the PayAccountsManagerFragment, the row position and the PayAccountBean from the moment a
 * MessageDialog is built until the user answers it. Confirming hands all three, plus the dialog,
 * to the fragment's static onDeleteConfirmed. Cancelling keeps the ConfirmListener default and
 * touches nothing in the fragment.
 */
package com.solvaro.zhangerbao.ui.fragment;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.model.bean.PayAccountBean;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

public final class PayAccountDeleteListener implements MessageDialog.ConfirmListener {
    public final PayAccountsManagerFragment fragment;
    public final int position;
    public final PayAccountBean account;

    public PayAccountDeleteListener(PayAccountsManagerFragment payAccountsManagerFragment, int i, PayAccountBean payAccountBean) {
        this.fragment = payAccountsManagerFragment;
        this.position = i;
        this.account = payAccountBean;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        MessageDialog.ConfirmListener.super.onCancel(baseDialog);
    }

    @Override // com.solvaro.zhangerbao.ui.dialog.MessageDialog.ConfirmListener
    public final void onConfirm(BaseDialog baseDialog) {
        PayAccountsManagerFragment.onDeleteConfirmed(this.fragment, this.position, this.account, baseDialog);
    }
}
