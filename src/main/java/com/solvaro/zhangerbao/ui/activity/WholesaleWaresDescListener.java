package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

/**
 * Verify callback for the wares page's JS interface. Order number, order id and total money are
 * fixed in final fields when the listener is built. They go to startPayment in that order, with
 * the verify result last.
 */
public final class WholesaleWaresDescListener implements VerifyManager.VerifyResultCallback {
    public final WholesaleWaresDescActivity.WaresDescJsInterface jsInterface;
    public final String totalMoney;
    public final String orderId;
    public final String orderSn;

    public WholesaleWaresDescListener(WholesaleWaresDescActivity.WaresDescJsInterface jsInterface, String orderSn, String orderId, String totalMoney) {
        this.jsInterface = jsInterface;
        this.orderSn = orderSn;
        this.orderId = orderId;
        this.totalMoney = totalMoney;
    }

    @Override
    public final void onResult(String result) {
        this.jsInterface.startPayment(this.orderSn, this.orderId, this.totalMoney, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
