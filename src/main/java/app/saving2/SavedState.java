/*
 * Single shared saving status for the saved case.
 */
package app.saving2;

public final class SavedState extends SavingStatus {
    public static final SavedState INSTANCE = new SavedState();
}
