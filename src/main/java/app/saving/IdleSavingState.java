/*
 * Singleton saving state. It inherits getSavingStatus, which reports NotSaving.
 */
package app.saving;

public final class IdleSavingState extends app.saving.SavingStatusBase {

    public static final app.saving.IdleSavingState INSTANCE = new IdleSavingState();
}
