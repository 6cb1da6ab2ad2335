/*
 * Carries the state that WholesaleMallOrdersFragment.confirmJustSell needs from a bottom sheet to
 * a MessageDialog: the fragment, the BottomSheetDialog, the order and an EditText. Confirming
 * forwards all four together with the MessageDialog itself, so the fragment can handle both
 * dialogs. Cancelling reaches neither the fragment nor the bottom sheet.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.widget.EditText;

import com.solvaro.base.BaseDialog;
import com.solvaro.base.BottomSheetDialog;
import com.solvaro.zhangerbao.model.bean.OrdersWholesaleMallBean;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

public final class WholesaleMallOrderEditListener implements MessageDialog.ConfirmListener {
    public final WholesaleMallOrdersFragment fragment;
    public final BottomSheetDialog bottomSheetDialog;
    public final OrdersWholesaleMallBean order;
    /**
     * Kept as a view reference rather than its text, so confirmJustSell sees whatever the field
     * holds when the user confirms, not when the listener was built.
     */
    public final EditText editText;

    public WholesaleMallOrderEditListener(WholesaleMallOrdersFragment wholesaleMallOrdersFragment, BottomSheetDialog bottomSheetDialog, OrdersWholesaleMallBean ordersWholesaleMallBean, EditText editText) {
        this.fragment = wholesaleMallOrdersFragment;
        this.bottomSheetDialog = bottomSheetDialog;
        this.order = ordersWholesaleMallBean;
        this.editText = editText;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        // Cancel keeps the ConfirmListener default.
        MessageDialog.ConfirmListener.super.onCancel(baseDialog);
    }

    @Override // com.solvaro.zhangerbao.ui.dialog.MessageDialog.ConfirmListener
    public final void onConfirm(BaseDialog baseDialog) {
        WholesaleMallOrdersFragment.confirmJustSell(this.fragment, this.bottomSheetDialog, this.order, this.editText, baseDialog);
    }
}
