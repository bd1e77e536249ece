/*
 * Shared singleton holder whose saving state is always NotSaving.
 */
package app.leaveid2;

public final class NotSavingHolder extends SavingStateHolder {
    public static final NotSavingHolder INSTANCE = new NotSavingHolder();
}
