/*
 * Binds one OrdersWholesaleMallBean to a WholesaleMallOrdersFragment so that a MessageDialog's
 * confirm button acts on that order. Confirming forwards the fragment, the order and the dialog to
 * the static cancelOrder. The order is fixed at construction, so each dialog shown for a different
 * order needs its own listener instance.
 */
package com.solvaro.zhangerbao.ui.fragment;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.model.bean.OrdersWholesaleMallBean;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

public final class WholesaleMallOrderCancelListener implements MessageDialog.ConfirmListener {
    public final WholesaleMallOrdersFragment fragment;
    public final OrdersWholesaleMallBean order;

    public WholesaleMallOrderCancelListener(WholesaleMallOrdersFragment wholesaleMallOrdersFragment, OrdersWholesaleMallBean ordersWholesaleMallBean) {
        this.fragment = wholesaleMallOrdersFragment;
        this.order = ordersWholesaleMallBean;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        // Cancel keeps the ConfirmListener default.
        MessageDialog.ConfirmListener.super.onCancel(baseDialog);
    }

    @Override // com.solvaro.zhangerbao.ui.dialog.MessageDialog.ConfirmListener
    public final void onConfirm(BaseDialog baseDialog) {
        WholesaleMallOrdersFragment.cancelOrder(this.fragment, this.order, baseDialog);
    }
}
