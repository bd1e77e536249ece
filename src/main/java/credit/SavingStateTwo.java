/*
 * Stateless singleton; getSavingState returns the inherited NotSaving value.
 */
package credit;

public final class SavingStateTwo extends SavingStateBase {
    public static final SavingStateTwo INSTANCE = new SavingStateTwo();
}
