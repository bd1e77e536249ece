/*
 * Singleton without own state; savingState is inherited as NotSaving.
 */
package credit;

public final class SavingStateThree extends SavingStateBase {
    public static final SavingStateThree INSTANCE = new SavingStateThree();
}
