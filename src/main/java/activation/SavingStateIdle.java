/*
 * Stateless idle-state marker shared as INSTANCE; inherits getSavingState unchanged.
 */
package activation;

public final class SavingStateIdle extends SavingState {
    public static final SavingStateIdle INSTANCE = new SavingStateIdle();
}
