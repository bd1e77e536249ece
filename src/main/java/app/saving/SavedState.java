/*
 * Singleton saving state. It inherits getSavingStatus, which reports NotSaving.
 */
package app.saving;

public final class SavedState extends app.saving.SavingStatusBase {

    public static final app.saving.SavedState INSTANCE = new SavedState();
}
