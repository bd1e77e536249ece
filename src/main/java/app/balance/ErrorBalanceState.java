/*
 * Stateless error balance state, shared as one INSTANCE singleton.
 */
package app.balance;

public final class ErrorBalanceState extends app.balance.BalanceState {

    public static final app.balance.ErrorBalanceState INSTANCE = new ErrorBalanceState();
}
