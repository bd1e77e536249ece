/*
 * Stateless failed-state marker shared as INSTANCE; inherits getSavingState unchanged.
 */
package activation;

public final class SavingStateFailed extends SavingState {
    public static final SavingStateFailed INSTANCE = new SavingStateFailed();
}
