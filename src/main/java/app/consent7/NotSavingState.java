/*
 * Shared singleton state whose savingState reports NotSaving by inheritance.
 */
package app.consent7;

public final class NotSavingState extends SavingState {
    public static final NotSavingState INSTANCE = new NotSavingState();
}
