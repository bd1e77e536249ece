/*
 * Error variant of BalanceState, shared through its single INSTANCE.
 */
package app.dispatch4;

public final class ErrorState extends BalanceState {
    public static final ErrorState INSTANCE = new ErrorState();
}
