/*
 * Loading variant of BalanceState, shared through its single INSTANCE.
 */
package app.dispatch4;

public final class LoadingState extends BalanceState {
    public static final LoadingState INSTANCE = new LoadingState();
}
