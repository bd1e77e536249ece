/*
 * Stateless saving-state marker shared as INSTANCE; inherits getSavingState unchanged.
 */
package activation;

public final class SavingStateCancelled extends SavingState {
    public static final SavingStateCancelled INSTANCE = new SavingStateCancelled();
}
