package app.payment;

/**
 * How an order is paid: the pay type rows of the pay screens.
 */
public enum PayMethod {
    ALIPAY, WECHAT, BALANCE, INTEGRAL, BANKCARD, OFFLINE
}
