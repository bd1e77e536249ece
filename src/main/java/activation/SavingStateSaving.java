/*
 * Stateless saving-state marker shared as INSTANCE; inherits getSavingState unchanged.
 */
package activation;

public final class SavingStateSaving extends SavingState {
    public static final SavingStateSaving INSTANCE = new SavingStateSaving();
}
