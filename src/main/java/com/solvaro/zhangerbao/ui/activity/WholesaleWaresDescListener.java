package com.solvaro.zhangerbao.ui.activity;

import app.core.VerifyManager;

/**
 * Verify callback for the wares page's JS interface. Product id, price and pay type are fixed in
 * final fields when the listener is built. They go to startPayment in that order, with the
 * verify result last.
 */
public final class WholesaleWaresDescListener implements VerifyManager.VerifyResultCallback {
    public final WholesaleWaresDescActivity.WaresDescJsInterface jsInterface;
    public final String payType;
    public final String price;
    public final String productId;

    public WholesaleWaresDescListener(WholesaleWaresDescActivity.WaresDescJsInterface jsInterface, String productId, String price, String payType) {
        this.jsInterface = jsInterface;
        this.productId = productId;
        this.price = price;
        this.payType = payType;
    }

    @Override
    public final void onResult(String result) {
        this.jsInterface.startPayment(this.productId, this.price, this.payType, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
