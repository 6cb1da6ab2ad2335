/*
 * A new instance is created on each long press in WithdrawalAccountsManagerFragment, keeping that
 * row's position and WithdrawalAccountBean until the MessageDialog is answered. Confirming calls
 * confirmDelete, which dismisses the dialog, shows progress, records the position and asks the
 * view model to delete the account by the bean's id. Cancelling leaves the fragment untouched.
 */
package com.solvaro.zhangerbao.ui.fragment;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.model.bean.WithdrawalAccountBean;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

/**
 * 提现账户管理 - 删除账户
 */
public final class WithdrawalAccountDeleteListener implements MessageDialog.ConfirmListener {
    public final WithdrawalAccountsManagerFragment fragment;
    public final int position;
    public final WithdrawalAccountBean account;

    public WithdrawalAccountDeleteListener(WithdrawalAccountsManagerFragment withdrawalAccountsManagerFragment, int i, WithdrawalAccountBean withdrawalAccountBean) {
        this.fragment = withdrawalAccountsManagerFragment;
        this.position = i;
        this.account = withdrawalAccountBean;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        MessageDialog.ConfirmListener.super.onCancel(baseDialog);
    }

    @Override // com.solvaro.zhangerbao.ui.dialog.MessageDialog.ConfirmListener
    public final void onConfirm(BaseDialog baseDialog) {
        WithdrawalAccountsManagerFragment.confirmDelete(this.fragment, this.position, this.account, baseDialog);
    }
}
