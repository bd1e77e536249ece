/*
 * Stateless singleton whose inherited savingState is SaveState.NotSaving.
 */
package credit;

public final class SavingStateOne extends SavingStateBase {
    public static final SavingStateOne INSTANCE = new SavingStateOne();
}
