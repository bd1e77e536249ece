/*
 * Stateless saved-state marker shared as INSTANCE; inherits getSavingState unchanged.
 */
package activation;

public final class SavingStateSaved extends SavingState {
    public static final SavingStateSaved INSTANCE = new SavingStateSaved();
}
