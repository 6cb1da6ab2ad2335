package app.payment;

/**
 * What a withdrawal takes from: the balance or the points.
 */
public enum SettlementType {
    BALANCE, INTEGRA
}
