/*
 * Singleton PaymentState that overrides nothing, so it reports isSaving false and
 * SaveState.NotSaving.
 */
package app.payments3;

public final class SavedState extends PaymentState {
    public static final SavedState INSTANCE = new SavedState();

}
