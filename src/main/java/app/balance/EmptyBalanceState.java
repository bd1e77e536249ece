/*
 * Stateless balance state, shared as one INSTANCE for reference comparison.
 */
package app.balance;

public final class EmptyBalanceState extends app.balance.BalanceState {

    public static final app.balance.EmptyBalanceState INSTANCE = new EmptyBalanceState();
}
