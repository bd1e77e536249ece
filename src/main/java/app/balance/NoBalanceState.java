/*
 * Stateless balance state for no balance, shared as one INSTANCE.
 */
package app.balance;

public final class NoBalanceState extends app.balance.BalanceState {

    public static final app.balance.NoBalanceState INSTANCE = new NoBalanceState();
}
