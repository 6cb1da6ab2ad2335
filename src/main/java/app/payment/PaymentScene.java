package app.payment;

/**
 * What a payment is for: the screen that started it.
 */
public enum PaymentScene {
    RETAIL_WARES, WHOLESALE_WARES, RECHARGE, LIVE_PAY, SCAN_CODE, TELEPHONE_PAY
}
