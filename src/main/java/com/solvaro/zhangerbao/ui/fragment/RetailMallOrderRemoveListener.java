/*
 * Binds one OrdersRetailMallBean to a RetailMallOrdersFragment so that a MessageDialog's confirm
 * button acts on that order. Confirming forwards the fragment, the order and the dialog to the
 * static onConfirmReceiveDialog. The order is fixed at construction, so each dialog shown for a
 * different order needs its own listener.
 */
package com.solvaro.zhangerbao.ui.fragment;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.model.bean.OrdersRetailMallBean;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

public final class RetailMallOrderRemoveListener implements MessageDialog.ConfirmListener {
    public final RetailMallOrdersFragment fragment;
    public final OrdersRetailMallBean order;

    public RetailMallOrderRemoveListener(RetailMallOrdersFragment retailMallOrdersFragment, OrdersRetailMallBean ordersRetailMallBean) {
        this.fragment = retailMallOrdersFragment;
        this.order = ordersRetailMallBean;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        // Cancel keeps the ConfirmListener default.
        MessageDialog.ConfirmListener.super.onCancel(baseDialog);
    }

    @Override // com.solvaro.zhangerbao.ui.dialog.MessageDialog.ConfirmListener
    public final void onConfirm(BaseDialog baseDialog) {
        RetailMallOrdersFragment.onConfirmReceiveDialog(this.fragment, this.order, baseDialog);
    }
}
