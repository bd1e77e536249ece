/*
 * Singleton PaymentState that keeps the defaults: isSaving false and SaveState.NotSaving.
 */
package app.payments3;

public final class NotSavingState extends PaymentState {
    public static final NotSavingState INSTANCE = new NotSavingState();

}
