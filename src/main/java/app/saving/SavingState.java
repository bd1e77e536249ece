/*
 * Singleton saving state. It inherits getSavingStatus, which reports NotSaving.
 */
package app.saving;

public final class SavingState extends app.saving.SavingStatusBase {

    public static final app.saving.SavingState INSTANCE = new SavingState();
}
