/*
 * A ContentState-free singleton with no fields that keeps the default NotSaving saving state.
 */
package app.onboarding;

public final class NotSavingState extends ConsentScreenState {
    public static final NotSavingState instance = new NotSavingState();
}
