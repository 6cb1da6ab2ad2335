package app.payment;

/**
 * The channel a wallet payment goes through; NOSUPPORT for pay types without one.
 */
public enum PayChannel {
    CPCN, NOSUPPORT
}
