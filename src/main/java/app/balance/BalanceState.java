package app.balance;

/** State of the overdue balance: loading, empty, none, error or loaded. */
public abstract class BalanceState {
}
