/*
 * Success variant of BalanceState, shared through its single INSTANCE.
 */
package app.dispatch4;

public final class SuccessState extends BalanceState {
    public static final SuccessState INSTANCE = new SuccessState();
}
