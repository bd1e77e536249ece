package app.dispatch4;

/**
 * Balance shown on the bills and plans screens: loading, none, an overdue amount, success or an
 * error. Every kind is one of the subclasses in this package.
 */
public abstract class BalanceState {
}
