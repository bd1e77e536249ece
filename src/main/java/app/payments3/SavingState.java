/*
 * Singleton PaymentState that overrides nothing, so it also reports isSaving false and
 * SaveState.NotSaving.
 */
package app.payments3;

public final class SavingState extends PaymentState {
    public static final SavingState INSTANCE = new SavingState();


}
