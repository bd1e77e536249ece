/*
 * Stateless loading balance state, shared as one INSTANCE singleton.
 */
package app.balance;

public final class LoadingBalanceState extends app.balance.BalanceState {

    public static final app.balance.LoadingBalanceState INSTANCE = new LoadingBalanceState();
}
